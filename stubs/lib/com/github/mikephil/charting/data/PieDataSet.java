// Stand-in for MPAndroidChart's PieDataSet: the slices and their colours (used in turn).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.List;

/**
 * The label is stored but never read, whereas MPAndroidChart shows it in the legend.
 */
public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private int[] colors = {Color.CYAN};

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
