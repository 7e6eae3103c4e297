package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the About list: the text of one entry.
 */
public abstract class AboutDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutText;

    protected AboutDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView aboutText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutText = aboutText;
    }
}
