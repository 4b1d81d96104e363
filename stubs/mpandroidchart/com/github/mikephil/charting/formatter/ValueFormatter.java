// Stand-in for MPAndroidChart's ValueFormatter (the library is not served here): turns a value or
// an axis position into the text drawn for it; this default writes the number with at most one
// decimal.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("#,##0.#");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
