// Stand-in for MPAndroidChart's chart views (the library is not served here): a plain View that
// holds one data set and draws it simply, with its legend, as soon as it is given. There is no
// animation: the animate calls redraw at once.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final RectF extraOffsets = new RectF();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float dp;

    Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    /** Drops the data: the chart shows it has none until new data is set. */
    public void clear() {
        data = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Space left free around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets.set(left, top, right, bottom);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF area = new RectF(getPaddingLeft() + extraOffsets.left * dp, getPaddingTop() + extraOffsets.top * dp,
                getWidth() - getPaddingRight() - extraOffsets.right * dp, getHeight() - getPaddingBottom() - extraOffsets.bottom * dp);
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(12 * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", area.centerX(), area.centerY(), paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        legendEntries(colors, labels);
        drawChart(canvas, legend.draw(canvas, paint, area, dp, colors, labels));
    }

    abstract void legendEntries(List<Integer> colors, List<String> labels);

    abstract void drawChart(Canvas canvas, RectF area);

    /** Draws text centred on x with its baseline at y. */
    void drawCentred(Canvas canvas, String text, float x, float y, int color, float size) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(size * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y, paint);
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
