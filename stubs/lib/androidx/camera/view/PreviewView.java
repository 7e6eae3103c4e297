// Stand-in for camera-view's PreviewView: the served camera-view versions need AndroidX releases newer
// than the build links. A plain frame where the camera preview would show; the app only types a view with it.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
