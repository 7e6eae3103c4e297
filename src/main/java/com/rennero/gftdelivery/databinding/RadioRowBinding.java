/*
 * Holds the single radio button of a row layout, so callers reach it as rvbtn once the
 * implementation class has inflated and mapped the row.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One radio row of a settings list.
 */
public abstract class RadioRowBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rvbtn;

    protected RadioRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton rvbtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvbtn = rvbtn;
    }
}
