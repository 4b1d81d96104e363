// Stand-in for MPAndroidChart's Legend (the library is not served here): a colour square and a
// label per entry, in a row or a column, in a corner of the chart.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

public class Legend {
    public enum LegendVerticalAlignment { TOP, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private static final float FORM = 8f, GAP = 4f, TEXT = 11f;

    LegendVerticalAlignment vertical = LegendVerticalAlignment.BOTTOM;
    LegendHorizontalAlignment horizontal = LegendHorizontalAlignment.LEFT;
    LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    boolean drawInside;
    float xEntrySpace = 6f;
    float yEntrySpace;
    float yOffset = 3f;

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        vertical = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontal = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    /** Drawn over the chart instead of in a strip taken from it. */
    public void setDrawInside(boolean enabled) {
        drawInside = enabled;
    }

    /** In dp. */
    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    /** In dp. */
    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    /** In dp. */
    public void setYOffset(float offset) {
        yOffset = offset;
    }

    /**
     * Draws the entries (colours[i] with labels[i]) in the corner of area chosen by the
     * alignments and returns what is left of area for the chart.
     */
    public RectF draw(Canvas canvas, Paint paint, RectF area, float dp, List<Integer> colors, List<String> labels) {
        if (labels.isEmpty()) return area;
        paint.setTextSize(TEXT * dp);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float line = Math.max(fm.descent - fm.ascent, FORM * dp);
        boolean column = orientation == LegendOrientation.VERTICAL;
        float width = 0, height = column ? 0 : line;
        float[] widths = new float[labels.size()];
        for (int i = 0; i < labels.size(); i++) {
            widths[i] = (FORM + GAP) * dp + paint.measureText(labels.get(i));
            if (column) {
                width = Math.max(width, widths[i]);
                height += line + (i > 0 ? yEntrySpace * dp : 0);
            } else {
                width += widths[i] + (i > 0 ? xEntrySpace * dp : 0);
            }
        }
        boolean top = vertical == LegendVerticalAlignment.TOP;
        float x = horizontal == LegendHorizontalAlignment.RIGHT ? area.right - width : area.left;
        float y = top ? area.top + yOffset * dp : area.bottom - height - yOffset * dp;
        for (int i = 0; i < labels.size(); i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.get(i));
            float formTop = y + (line - FORM * dp) / 2;
            canvas.drawRect(x, formTop, x + FORM * dp, formTop + FORM * dp, paint);
            paint.setColor(0xFF000000);
            canvas.drawText(labels.get(i), x + (FORM + GAP) * dp, y - fm.ascent + (line - (fm.descent - fm.ascent)) / 2, paint);
            if (column) y += line + yEntrySpace * dp;
            else x += widths[i] + xEntrySpace * dp;
        }
        if (drawInside) return area;
        float taken = height + yOffset * dp;
        return top ? new RectF(area.left, area.top + taken, area.right, area.bottom)
                : new RectF(area.left, area.top, area.right, area.bottom - taken);
    }
}
