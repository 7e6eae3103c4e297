/*
 * Abstract data-binding base for a zoomable image layout that keeps only the container FrameLayout
 * as a public field. The close ImageView and ZoomageView passed to the constructor get no field.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;

public abstract class ZoomImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ZoomImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FrameLayout container, ZoomageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
