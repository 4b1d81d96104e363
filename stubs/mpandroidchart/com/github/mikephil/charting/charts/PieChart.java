// Stand-in for MPAndroidChart's PieChart (the library is not served here): draws one slice per
// entry, sized by its share of the sum of the values, with the entry's label and value on it, an
// optional hole with a centre text, and the legend. A tap on a slice selects it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Draws the pie straight onto the canvas and keeps at most one selected slice, set by a tap or by
 * highlightValues; unlike MPAndroidChart's PieChart, it cannot be turned by touch and is drawn
 * without animation.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean highlightPerTap = true;
    private OnChartValueSelectedListener listener;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private int highlighted = -1;
    private float cx, cy, radius;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values are shown as their percentage of the sum of all values. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** The translucent ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    /** Selects the slices named (null: none). */
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight is kept, so at most one slice is pulled out; MPAndroidChart
        // marks every highlight in the array.
        highlighted = highs == null || highs.length == 0 ? -1 : highs[0].entryIndex;
        invalidate();
    }

    // This pie is never turned or flung by touch.
    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * The coefficient is ignored; in MPAndroidChart it sets how fast a flung pie slows down.
     */
    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    /** Shown at once: the pie is drawn whole, without animation. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        // MPAndroidChart sweeps the pie in over the given durations, which are ignored here.
        invalidate();
    }

    @Override
    void legendEntries(List<Integer> colors, List<String> labels) {
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntries().size(); i++) {
            String label = set.getEntries().get(i).getLabel();
            if (label == null) continue;
            colors.add(set.getColor(i));
            labels.add(label);
        }
    }

    private float sum() {
        float sum = 0;
        for (PieEntry e : data.getDataSet().getEntries()) sum += Math.abs(e.getY());
        return sum;
    }

    /** The slice of e, in degrees, in a pie whose values add up to sum (sizes ignore the sign). */
    private static float sweep(PieEntry e, float sum) {
        return Math.abs(e.getY()) / sum * 360f;
    }

    @Override
    void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = data.getDataSet();
        float shift = set.getSelectionShift() * dp;
        cx = area.centerX();
        cy = area.centerY();
        radius = Math.max(0, Math.min(area.width(), area.height()) / 2 - shift);
        float sum = sum();
        if (sum == 0) return;
        float holeR = drawHole ? radius * holeRadius / 100 : 0;
        float angle = rotationAngle;
        List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            float sweep = sweep(entries.get(i), sum);
            double mid = Math.toRadians(angle + sweep / 2);
            float out = i == highlighted ? shift : 0;
            float ox = cx + (float) Math.cos(mid) * out, oy = cy + (float) Math.sin(mid) * out;
            RectF oval = new RectF(ox - radius, oy - radius, ox + radius, oy + radius);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            if (set.getSliceSpace() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(set.getSliceSpace() * dp);
                paint.setColor(holeColor);
                canvas.drawArc(oval, angle, sweep, true, paint);
            }
            angle += sweep;
        }
        paint.setStyle(Paint.Style.FILL);
        if (drawHole && transparentCircleRadius > holeRadius) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100, paint);
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeR, paint);
        }
        if (drawCenterText && centerText != null && centerText.length() > 0) {
            drawCentred(canvas, centerText.toString(), cx, cy, Color.BLACK, 12f);
        }
        angle = rotationAngle;
        for (PieEntry e : entries) {
            float sweep = sweep(e, sum);
            double mid = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            if (e.getY() == 0) continue;
            float r = (radius + holeR) / 2;
            float x = cx + (float) Math.cos(mid) * r, y = cy + (float) Math.sin(mid) * r;
            float value = usePercentValues ? e.getY() / sum * 100f : e.getY();
            if (e.getLabel() != null) drawCentred(canvas, e.getLabel(), x, y, entryLabelColor, entryLabelTextSize);
            drawCentred(canvas, set.getValueFormatter().getFormattedValue(value), x, y + set.getValueTextSize() * dp * 1.2f,
                    set.getValueTextColor(), set.getValueTextSize());
        }
    }

    /** A tap on a slice selects it and tells the listener; a tap beside the slices selects none. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || radius == 0) return super.onTouchEvent(event);
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        performClick();
        float dx = event.getX() - cx, dy = event.getY() - cy;
        double dist = Math.hypot(dx, dy);
        int index = -1;
        if (highlightPerTap && dist <= radius && (!drawHole || dist >= radius * holeRadius / 100)) {
            float at = (float) (((Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle) % 360 + 720) % 360);
            float sum = sum(), angle = 0;
            List<PieEntry> entries = data.getDataSet().getEntries();
            for (int i = 0; i < entries.size() && index < 0; i++) {
                angle += sweep(entries.get(i), sum);
                if (at < angle) index = i;
            }
        }
        // A second tap on the selected slice keeps it selected here, while in MPAndroidChart such
        // a tap clears the selection.
        highlighted = index;
        invalidate();
        if (listener != null) {
            if (index >= 0) listener.onValueSelected(data.getDataSet().getEntries().get(index), new Highlight(index));
            else listener.onNothingSelected();
        }
        return true;
    }
}
