/*
 * Declares an abstract binding for a logo layout that exposes only the logo ImageView, passing the
 * rest of its construction to ViewDataBinding.
 */
package com.rennero.gftdelivery.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LogoBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final ImageView logoImage;

    protected LogoBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.RelativeLayout relativeTop
        , android.widget.ImageView logoImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
    }
}
