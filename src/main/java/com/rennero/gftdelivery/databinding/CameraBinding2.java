/*
 * Declares an abstract view binding for a camera screen that exposes the flash button, the camera
 * preview and the root layout, plus two bindable flags for an active preview and an enabled torch.
 * A concrete subclass passes the inflated views through the constructor and implements setTorchOn.
 */
package com.rennero.gftdelivery.databinding;

import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CameraBinding2 extends ViewDataBinding  {
    // views
    @NonNull
    public final ImageButton flashButton;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    @Bindable
    protected boolean previewActive;
    @Bindable
    protected boolean torchEnabled;

    protected CameraBinding2(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.LinearLayout buttonLayout
        , android.widget.ImageButton flashButton
        , android.widget.ImageView imageFoucs
        , android.widget.TextView infoText
        , androidx.camera.view.PreviewView previewView
        , android.widget.RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flashButton = flashButton;
        this.previewView = previewView;
        this.rootLayout = rootLayout;
    }
    /**
     * The concrete binding implements this and decides how torchOn reaches its bindable state and
     * views.
     */
    public abstract void setTorchOn(boolean torchOn);
}
