/*
 * Holds a dashboard row's root LinearLayout and its TextView for callers. A concrete subclass
 * passes these views to the constructor, and ViewDataBinding handles rebinding.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dashboardLayout;

  @NonNull
  public final TextView dashboardText;

  @NonNull public final TextView txtDashBoard;

  protected DashboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dashboardHolder, TextView txtDashBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardLayout = dashboardHolder;
    // dashboardText and txtDashBoard get the same TextView argument, so both names reach one
    // widget.
    this.dashboardText = txtDashBoard;
    this.txtDashBoard = txtDashBoard;
  }
}
