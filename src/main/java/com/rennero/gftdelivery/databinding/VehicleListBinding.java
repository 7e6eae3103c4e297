/*
 * Declares the vehicle picker binding: a RecyclerView plus two bindable values, the vehicle list
 * and the VehicleSelectionListener. The implementation passes both together to a list binding
 * adapter whenever either changes.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.activity.callbacks.VehicleSelectionListener;
import com.rennero.gftdelivery.model.connect.VehicleList;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public abstract class VehicleListBinding extends ViewDataBinding {
  /**
   * Returned by getHandler. It is written only through the abstract setHandler.
   */
  @Bindable
  protected VehicleSelectionListener handler;

  /**
   * Has no getter here and is written only through setVehicles.
   */
  @Bindable
  protected List<VehicleList.VehicleMaster> vehicles;

  @NonNull
  public final RecyclerView vehicleList;

  /**
   * rlHeading and toolbar are received by position alongside vehicleList. Only vehicleList is
   * stored.
   */
  protected VehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vehicleList, AppBarLayout rlHeading, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vehicleList = vehicleList;
  }

  /**
   * The implementation marks the list dirty and rebinds it together with the current handler.
   */
  public abstract void setVehicles(@Nullable List<VehicleList.VehicleMaster> vehicles);

  /** The screen receiving row taps; it must be set before the list is first bound. */
  public abstract void setHandler(@Nullable VehicleSelectionListener handler);

  @Nullable
  public VehicleSelectionListener getHandler() {
    return handler;
  }
}
