// Stand-in for MPAndroidChart's chart data (the library is not served here): one data set, and
// text settings that apply to its values.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class ChartData<T extends DataSet<?>> {
    final T dataSet;

    ChartData(T dataSet) {
        this.dataSet = dataSet;
    }

    public T getDataSet() {
        return dataSet;
    }

    public void setValueTextColor(int color) {
        dataSet.valueTextColor = color;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        dataSet.valueTextSize = size;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        dataSet.valueFormatter = formatter;
    }
}
