// Stand-in for MPAndroidChart's XAxis (the library is not served here): where the bar chart's
// x labels go, how far apart, how turned, and what they say.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    XAxisPosition position = XAxisPosition.TOP;
    float granularity = 1f;
    float labelRotationAngle;
    ValueFormatter valueFormatter = new ValueFormatter();

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** The least distance, in x units, between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** In degrees. */
    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public float getGranularity() {
        return granularity;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
