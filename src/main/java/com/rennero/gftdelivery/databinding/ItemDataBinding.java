/*
 * An abstract binding for one item row that exposes nine row views and one bindable `Items` value.
 * The subclass must implement `setItem` to store the item and trigger a rebind, and `getItem`
 * returns whatever was stored. The constructor receives the `llItemData` container but does not
 * keep it.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.model.entity.Items;

public abstract class ItemDataBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtCustomerOffer;

  @NonNull
  public final TextView txtBatchNo;

  @NonNull
  public final TextView txtDeliveredQty;

  @NonNull
  public final TextView txtExpiry;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemQty;

  /**
   * Stays null until the subclass's `setItem` assigns it, and it may be set back to null.
   */
  @Bindable
  protected Items mItem;

  protected ItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etQuantity, CheckBox itemCheckbox, LinearLayout llItemData, LinearLayout llMain,
      TextView txtCustomerOffer, TextView txtBatchNo, TextView txtDeliveredQty, TextView txtExpiry,
      TextView txtItemName, TextView txtItemQty) {
    // `llItemData` is accepted but has no field, so it is reachable only through the view
    // hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuantity = etQuantity;
    this.itemCheckbox = itemCheckbox;
    this.llMain = llMain;
    this.txtCustomerOffer = txtCustomerOffer;
    this.txtBatchNo = txtBatchNo;
    this.txtDeliveredQty = txtDeliveredQty;
    this.txtExpiry = txtExpiry;
    this.txtItemName = txtItemName;
    this.txtItemQty = txtItemQty;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind so the row views refresh.
   */
  public abstract void setItem(@Nullable Items item);

  @Nullable
  public Items getItem() {
    // Returns the last item passed to `setItem`, or null if none was set.
    return mItem;
  }
}
