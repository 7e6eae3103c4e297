// Stand-in for MPAndroidChart's HorizontalBarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds nothing here, while MPAndroidChart's version lays bars out horizontally.
 */
public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
