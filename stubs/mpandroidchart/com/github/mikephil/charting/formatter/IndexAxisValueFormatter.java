// Stand-in for MPAndroidChart's IndexAxisValueFormatter (the library is not served here): the
// label at position x of the given list, or nothing where the list has none.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = values == null ? new ArrayList<>() : new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        String label = index >= 0 && index < values.size() ? values.get(index) : null;
        return label == null ? "" : label;
    }
}
