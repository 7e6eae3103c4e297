/*
 * Abstract base for the pickup summary header's binding. It keeps the four views passed to its
 * constructor as public final fields, so callers can reach them directly.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PickupSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final ImageView todayImage;

  @NonNull
  public final TextView yetToPickUpText;

  @NonNull
  public final View separatorView;

  @NonNull public final View viewOne;

  protected PickupSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout today, ImageView todayImage, TextView txtYettoPickUp, View viewOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todayLayout = today;
    this.todayImage = todayImage;
    this.yetToPickUpText = txtYettoPickUp;
    // separatorView and viewOne both hold the same view passed as viewOne, so either name reaches
    // it.
    this.separatorView = viewOne;
    this.viewOne = viewOne;
  }
}
