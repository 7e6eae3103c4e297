/*
 * Stores the three views a subclass passes in final fields of the same names, with no bindable
 * variables or state of its own.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Splash screen: the animated content, the progress bar and the connection status text.
 */
public abstract class ProgressLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    /**
     * ProgressLayoutBindingImpl passes slots 1, 2 and 3 in parameter order, so any reordering of
     * the parameter list must be matched there.
     */
    protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentLayout,
            ProgressBar progressBar,
            TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }
}
