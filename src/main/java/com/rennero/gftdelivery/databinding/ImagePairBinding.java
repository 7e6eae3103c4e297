/*
 * Stores the two ImageViews it is given in final fields, renaming them as it does: closeRed
 * becomes ivDelete and imageViewPods becomes editImage. Callers use the field names.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One picked proof-of-delivery image with its remove icon.
 */
public abstract class ImagePairBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView editImage;

    protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeRed, ImageView imageViewPods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = closeRed;
        this.editImage = imageViewPods;
    }
}
