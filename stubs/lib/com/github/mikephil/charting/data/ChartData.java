// Stand-in for MPAndroidChart's ChartData: what a chart shows.
package com.github.mikephil.charting.data;

public abstract class ChartData {
    private boolean drawValues = true;

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
