// Stand-in for MPAndroidChart's Description (the library is not served here): a chart's corner
// text. The app never gives one, so the plain charts here have none to draw or hide.
package com.github.mikephil.charting.components;

public class Description {
    public void setEnabled(boolean enabled) {
    }
}
