/*
 * Converts density-independent pixels to physical pixels using the screen density.
 */
package com.rennero.gftdelivery.utils;

import android.content.Context;

public class DensityUtils {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
