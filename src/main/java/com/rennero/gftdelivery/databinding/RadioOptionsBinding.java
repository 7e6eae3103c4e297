/*
 * Abstract binding base for a form with a radio group of three buttons, a TextInputLayout and a
 * bottom button. It exposes the root and one LinearLayout, and leaves setting the Callback2 view
 * model to subclasses.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rennero.gftdelivery.activity.callbacks.Callback2;

public abstract class RadioOptionsBinding extends ViewDataBinding {
    @Bindable
    protected Callback2 viewModel;

    @NonNull
    public final RelativeLayout root;

    @NonNull public final LinearLayout imageUploadLayout;

    /**
     * Only root and dividerLayout are stored; dividerLayout is kept under the name
     * imageUploadLayout. All other views are received but not kept.
     */
    protected RadioOptionsBinding(Object _bindingComponent, View _view, int _localFieldCount, Button bottom, TextInputLayout bottomLayout, HorizontalScrollView container, ImageView dateIcon, View divider, LinearLayout dividerLayout, LinearLayout errorLayout, LinearLayout layoutOne, LinearLayout layoutTwo, RadioGroup radio_group, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RelativeLayout root, TextView next, View startDivider, View stopDivider) {
        super(_bindingComponent, _view, _localFieldCount);
        this.root = root;
        this.imageUploadLayout = dividerLayout;
    }

    /**
     * The implementation decides how the stored view model reaches the layout. This class only
     * declares the bindable field.
     */
    public abstract void setViewModel(@Nullable Callback2 viewModel);
}
