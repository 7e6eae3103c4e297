// Stand-in for the segmented progress bar's ProgressSegment: a share of the bar (percent) and its colour.
package com.phappytech.library;

import android.os.Parcel;

public class ProgressSegment {
    public float progress;
    public int color;

    public ProgressSegment(Parcel in) {
        progress = in.readFloat();
        color = in.readInt();
    }
}
