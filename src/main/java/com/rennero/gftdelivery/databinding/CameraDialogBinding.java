/*
 * Holds the views of a camera picker dialog: a capture image, a close image, a gallery image and
 * two containers. A subclass supplies them in constructor order, and this class has no bindable
 * variables, so it only exposes the views.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CameraDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cameraImageClick;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView collectionGallery;

    @NonNull
    public final RelativeLayout rel;

    @NonNull
    public final RelativeLayout rel2;

    /**
     * The two trailing TextView parameters are not kept in a field, so those views are reachable
     * only through the root view.
     */
    protected CameraDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView cameraImageClick, ImageView closeImage, ImageView collectionGallery,
                                  RelativeLayout rel, RelativeLayout rel2, TextView takePictureText, TextView textDesc) {
        super(bindingComponent, root, localFieldCount);
        this.cameraImageClick = cameraImageClick;
        this.closeImage = closeImage;
        this.collectionGallery = collectionGallery;
        this.rel = rel;
        this.rel2 = rel2;
    }
}
