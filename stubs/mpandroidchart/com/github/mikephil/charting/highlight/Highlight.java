// Stand-in for MPAndroidChart's Highlight (the library is not served here): the entry a tap
// selected, by its index in the data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    public final int entryIndex;

    public Highlight(int entryIndex) {
        this.entryIndex = entryIndex;
    }
}
