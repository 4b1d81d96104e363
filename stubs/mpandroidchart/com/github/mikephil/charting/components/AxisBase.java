// Stand-in for MPAndroidChart's axes (the library is not served here): whether an axis, its
// labels and its grid lines are drawn.
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    boolean enabled = true;
    boolean drawGridLines = true;
    boolean drawLabels = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }
}
