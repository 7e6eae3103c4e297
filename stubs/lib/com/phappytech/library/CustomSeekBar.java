// Stand-in for the segmented progress bar's CustomSeekBar: draws each segment's share of the width in its colour.
package com.phappytech.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class CustomSeekBar extends View {
    private final Paint paint = new Paint();
    private List<ProgressSegment> segments = new ArrayList<>();

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressSegments(List<ProgressSegment> segments) {
        this.segments = new ArrayList<>(segments);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = 0;
        for (ProgressSegment s : segments) {
            float w = getWidth() * s.progress / 100f;
            paint.setColor(s.color);
            canvas.drawRect(x, 0, x + w, getHeight(), paint);
            x += w;
        }
    }
}
