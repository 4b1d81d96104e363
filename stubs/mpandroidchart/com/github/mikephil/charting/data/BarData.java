// Stand-in for MPAndroidChart's BarData (the library is not served here).
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    float barWidth = 0.85f;

    public BarData(BarDataSet dataSet) {
        super(dataSet);
    }

    /** The width of each bar in x units: 1 leaves no gap between bars at neighbouring x. */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
