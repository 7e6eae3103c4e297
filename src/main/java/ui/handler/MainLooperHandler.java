/*
 * Handler subclass whose only constructor binds it to a caller-given Looper.
 */
package ui.handler;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {

    public MainLooperHandler(final Looper looper) {
        super(looper);
    }
}
