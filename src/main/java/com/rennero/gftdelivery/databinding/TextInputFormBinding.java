/*
 * Abstract binding base for a labelled text input with an error line. It exposes the label, the
 * inner TextInputLayout and the error TextView.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView errorText;

    /**
     * The outer LinearLayout is not stored. layoutInner is stored as inputLayout, and textView as
     * errorText.
     */
    protected TextInputFormBinding(Object _bindingComponent, View _view, int _localFieldCount, TextView label, LinearLayout layout, TextInputLayout layoutInner, TextView textView) {
        super(_bindingComponent, _view, _localFieldCount);
        this.label = label;
        this.inputLayout = layoutInner;
        this.errorText = textView;
    }
}
