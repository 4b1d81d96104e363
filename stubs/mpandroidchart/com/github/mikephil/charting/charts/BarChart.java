// Stand-in for MPAndroidChart's BarChart (the library is not served here): draws one bar per
// entry, from zero to its value, with the value above it, the x labels the axis' formatter gives,
// the value axes with their lowest, middle and highest values, and the legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Draws the bar data straight onto the canvas from its own x axis and two y axes, and handles no
 * touch or zoom, unlike MPAndroidChart's BarChart, which lets the user pinch-zoom and drag by
 * default.
 */
public class BarChart extends Chart<BarData> {
    private static final float AXIS_TEXT = 10f;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ValueFormatter axisFormatter = new ValueFormatter();

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Shown at once: the bars are drawn whole, without animation. */
    public void animateY(int durationMillis) {
        // MPAndroidChart grows the bars over durationMillis; here the duration is ignored and the
        // next draw shows them whole.
        invalidate();
    }

    @Override
    void legendEntries(List<Integer> colors, List<String> labels) {
        BarDataSet set = data.getDataSet();
        if (set.getLabel() == null || set.getLabel().isEmpty()) return;
        colors.add(set.getColor(0));
        labels.add(set.getLabel());
    }

    @Override
    void drawChart(Canvas canvas, RectF area) {
        BarDataSet set = data.getDataSet();
        List<BarEntry> entries = set.getEntries();
        float half = data.getBarWidth() / 2;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = 0;
        for (BarEntry e : entries) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        if (maxY == minY) maxY = minY + 1;
        paint.setTextSize(AXIS_TEXT * dp);
        float textH = paint.getFontSpacing();
        float axisW = paint.measureText(axisFormatter.getFormattedValue(maxY)) + 4 * dp;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textH + 2 * dp : 0;
        RectF plot = new RectF(area.left + (axisLeft.isEnabled() ? axisW : 0),
                area.top + (bottom ? 0 : xLabels) + set.getValueTextSize() * dp * 1.2f,
                area.right - (axisRight.isEnabled() ? axisW : 0), area.bottom - (bottom ? xLabels : 0));
        float x0 = minX - half, x1 = maxX + half, y0 = minY, y1 = maxY;
        paint.setStrokeWidth(dp);
        drawYAxis(canvas, axisLeft, plot, plot.left, y0, y1, true);
        drawYAxis(canvas, axisRight, plot, plot.right, y0, y1, false);
        if (xAxis.isEnabled()) {
            float lineY = bottom ? plot.bottom : plot.top;
            paint.setColor(Color.DKGRAY);
            canvas.drawLine(plot.left, lineY, plot.right, lineY, paint);
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
            for (float x = (float) Math.ceil(minX); x <= maxX; x += step) {
                float px = plot.left + (x - x0) / (x1 - x0) * plot.width();
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(px, plot.top, px, plot.bottom, paint);
                }
                if (!xAxis.isDrawLabelsEnabled()) continue;
                float py = bottom ? plot.bottom + textH : plot.top - 4 * dp;
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), px, py);
                drawCentred(canvas, xAxis.getValueFormatter().getFormattedValue(x), px, py, Color.DKGRAY, AXIS_TEXT);
                canvas.restore();
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float left = plot.left + (e.getX() - half - x0) / (x1 - x0) * plot.width();
            float right = plot.left + (e.getX() + half - x0) / (x1 - x0) * plot.width();
            float top = plot.bottom - (Math.max(e.getY(), 0) - y0) / (y1 - y0) * plot.height();
            float base = plot.bottom - (Math.min(e.getY(), 0) - y0) / (y1 - y0) * plot.height();
            paint.setColor(set.getColor(i));
            canvas.drawRect(left, top, right, base, paint);
            drawCentred(canvas, set.getValueFormatter().getFormattedValue(e.getY()), (left + right) / 2, top - 2 * dp,
                    set.getValueTextColor(), set.getValueTextSize());
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF plot, float x, float y0, float y1, boolean left) {
        if (!axis.isEnabled()) return;
        paint.setTextSize(AXIS_TEXT * dp);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(x, plot.top, x, plot.bottom, paint);
        // Only three labels are drawn here, at the lowest, middle and highest value;
        // MPAndroidChart's axes default to about six labels at rounded steps.
        for (int i = 0; i <= 2; i++) {
            float value = y0 + (y1 - y0) * i / 2, py = plot.bottom - plot.height() * i / 2;
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(plot.left, py, plot.right, py, paint);
            }
            if (!axis.isDrawLabelsEnabled()) continue;
            String text = axisFormatter.getFormattedValue(value);
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(text, left ? x - 2 * dp : x + 2 * dp, py + paint.getTextSize() / 3, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }
}
