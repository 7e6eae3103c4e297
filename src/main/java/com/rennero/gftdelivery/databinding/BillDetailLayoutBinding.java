/*
 * Abstract data-binding base for a bill detail layout. It exposes the container LinearLayout as a
 * public field and holds a bindable bill-list listener for subclasses to set.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.activity.callbacks.BillListListener;

public abstract class BillDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected BillListListener mListener;

  /**
   * Of the views passed in, only container is kept; the buttons and divider reach no field here.
   */
  protected BillDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCall, Button btnNavigation, LinearLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
