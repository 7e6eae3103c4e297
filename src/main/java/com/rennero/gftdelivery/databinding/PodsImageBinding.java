/*
 * Stores the two ImageViews passed by a subclass in final fields of the same names; there is no
 * bindable state.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One proof-of-delivery image with its selection mark.
 */
public abstract class PodsImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView checkBoxImage;

    /**
     * The argument order is closeImage then checkBoxImage, and PodsImageBindingImpl passes slots 1
     * and 2 in that order.
     */
    protected PodsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeImage,
            ImageView checkBoxImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.checkBoxImage = checkBoxImage;
    }
}
