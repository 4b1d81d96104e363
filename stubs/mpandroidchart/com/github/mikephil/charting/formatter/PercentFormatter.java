// Stand-in for MPAndroidChart's PercentFormatter (the library is not served here): the value
// followed by a percent sign.
package com.github.mikephil.charting.formatter;

public class PercentFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return super.getFormattedValue(value) + "%";
    }
}
