/*
 * Abstract data-binding base for a bills screen layout. Its constructor receives the layout's
 * views in one long argument list and keeps a container, the bills RecyclerView and six labels as
 * public final fields for callers. It hands the binding component, root and observer count on to
 * ViewDataBinding, and leaves a bindable DeliveryBills field for subclasses to fill.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.model.entity.DeliveryBills;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BillsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout billsContainer;

  @NonNull
  public final RecyclerView billsRecycler;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView successLabel;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TextView countLabel;

  @Bindable
  protected DeliveryBills mBill;

  /**
   * Only eight parameters reach fields: billsContainer, billsRecycler, totalLabel, statusLabel,
   * successLabel, errorLabel, emptyLabel and countLabel. Any other view passed in has no field
   * here, so code that needs one must look it up from the root view.
   */
  protected BillsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCall, Button btnNavigation, Button btnSearch, ImageView btnSort,
      ImageView btnSortD, CheckBox chkSelect, LinearLayout deliveredOn, TextView lblCancelledBy,
      LinearLayout linearLayout2, RelativeLayout relativeLayout, LinearLayout smsReminder,
      LinearLayout summaryTotal, LinearLayout txtDate, LinearLayout txtStatus,
      RelativeLayout viewCheckout, RelativeLayout billsContainer, LinearLayout layoutCalendar,
      LinearLayout layoutStatus, ProgressBar loadingIcon, RecyclerView billsRecycler, AppBarLayout
      materialAppbar, RelativeLayout rlFilters, SearchView searchBill, TextView totalLabel,
      TextView txtAll, TextView txtLogout, TextView txtMsg, TextView txtProfileName,
      TextView txtProfilePhone, TextView txtProfileUsername, Toolbar toolbar, TextView statusLabel,
      TextView successLabel, TextView tvCompleted, TextView tvPickup, TextView errorLabel,
      TextView emptyLabel, TextView countLabel, View warningArrow, View warningBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billsContainer = billsContainer;
    this.billsRecycler = billsRecycler;
    this.totalLabel = totalLabel;
    this.statusLabel = statusLabel;
    this.successLabel = successLabel;
    this.errorLabel = errorLabel;
    this.emptyLabel = emptyLabel;
    this.countLabel = countLabel;
  }
}
