// Stand-in for MPAndroidChart's PieDataSet (the library is not served here): the slices of a pie.
// The plain PieChart here draws no icons and writes every value inside its slice.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE }

    float sliceSpace;
    float selectionShift = 12f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** The gap drawn between neighbouring slices, in dp. */
    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    /** How far a tapped (highlighted) slice moves out of the pie, in dp. */
    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    // Entries carry no icons and values are always written inside their slice, without lines:
    // these settings have nothing to change in this plain chart.
    public void setDrawIcons(boolean enabled) {
    }

    public void setIconsOffset(MPPointF offset) {
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
    }

    public void setValueLinePart1Length(float length) {
    }

    public void setValueLinePart2Length(float length) {
    }

    public void setYValuePosition(ValuePosition position) {
    }
}
