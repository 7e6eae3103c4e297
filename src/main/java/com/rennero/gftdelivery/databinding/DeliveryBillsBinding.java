/*
 * An abstract data-binding base for a bills layout that keeps two container views and declares two
 * bindable values for a subclass to fill. Its constructor accepts many views from the layout but
 * stores only `llBills` and `rlBills`. Nothing here reads or writes the two bindable fields.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.model.entity.DeliveryBills;

public abstract class DeliveryBillsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBills;

  @NonNull
  public final RelativeLayout rlBills;

  /**
   * Bindable flag with no setter or getter in this class, so only a subclass can assign it.
   */
  @Bindable
  protected boolean mHasBills;

  @Bindable
  protected DeliveryBills mDeliveryBills;

  protected DeliveryBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bills, Button btnPayment, RelativeLayout cash, ImageView imgRadioCash,
      ImageView imgRadioUpi, LinearLayout linearLayout, LinearLayout lltop,
      RelativeLayout name, RelativeLayout ride, LinearLayout llBills, ImageView txtArrow,
      TextView txtBillTitle, RelativeLayout uber, RelativeLayout upi, TextView txtCash,
      TextView txtUpi, TextView txtName, TextView txtRide, TextView txtUber, TextView txtAmount,
      TextView txtBillNo, TextView txtStatus, RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBills = llBills;
    // `rlBills` comes from the last parameter `rl`, and the other views passed in are not kept.
    this.rlBills = rl;
  }
}
