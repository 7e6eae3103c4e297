/*
 * An abstract binding for a pickup reason row that exposes the reason `EditText`, an image, a
 * title and a divider. It declares a bindable `selected` flag with an abstract setter for
 * subclasses and a getter that reads the stored flag. The `today` layout passed to the constructor
 * is not kept.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PickupReasonBinding extends ViewDataBinding {
  @NonNull
  public final EditText editReson;

  @NonNull
  public final ImageView todayImage;

  @NonNull
  public final TextView txtYettoPickUp;

  @NonNull
  public final View viewOneReason;

  /**
   * Defaults to false until `setSelected` runs.
   */
  @Bindable
  protected boolean mSelected;

  protected PickupReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editReson, LinearLayout today, ImageView todayImage, TextView txtYettoPickUp,
      View viewOneReason) {
    // The `today` argument has no field, so it is reachable only through the view hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.editReson = editReson;
    this.todayImage = todayImage;
    this.txtYettoPickUp = txtYettoPickUp;
    this.viewOneReason = viewOneReason;
  }

  /**
   * Implementations store the flag, mark it dirty and request a rebind.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }
}
