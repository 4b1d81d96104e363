// Stand-in for MPAndroidChart's ColorTemplate (the library is not served here): ready-made colour
// lists for data sets, five colours each, and Android's holo blue.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {0xFFA5D6A7, 0xFFFFF59D, 0xFFFFCC80, 0xFF81D4FA, 0xFFF48FB1};
    public static final int[] JOYFUL_COLORS = {0xFFEC407A, 0xFFFFA726, 0xFFFFEE58, 0xFF66BB6A, 0xFF26C6DA};
    public static final int[] COLORFUL_COLORS = {0xFFC2185B, 0xFFF57C00, 0xFFFBC02D, 0xFF689F38, 0xFF5D4037};
    public static final int[] LIBERTY_COLORS = {0xFFE0F2F1, 0xFFB2DFDB, 0xFF80CBC4, 0xFF4DB6AC, 0xFF00796B};
    public static final int[] PASTEL_COLORS = {0xFF5C6BC0, 0xFF9CCC65, 0xFFBCAAA4, 0xFFA1887F, 0xFFAD1457};

    public static int getHoloBlue() {
        return 0xFF33B5E5;
    }
}
