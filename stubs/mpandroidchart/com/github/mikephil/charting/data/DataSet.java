// Stand-in for MPAndroidChart's data sets (the library is not served here): entries, their
// colours (used in entry order, from the start again when there are more entries than colours),
// the values' text style and formatter.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    final List<T> entries;
    final String label;
    final List<Integer> colors = new ArrayList<>();
    int valueTextColor = Color.BLACK;
    float valueTextSize = 13f;
    ValueFormatter valueFormatter = new ValueFormatter();

    DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(0xFF64B5F6);
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int c : colors) this.colors.add(c);
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
