/*
 * Binds a vehicle list and a selection handler to a RecyclerView. Each setter stores its value,
 * sets its own dirty bit (0x4 for vehicles, 0x2 for handler), notifies an id and requests a
 * rebind. invalidateAll sets 0x8. executeBindings checks all three bits with mask 0xe and calls
 * BindingAdapters.bindVehicleList with both current values, so changing either one rebinds the
 * list with the pair.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.model.connect.VehicleList;

import java.util.List;

public class VehicleListBindingImpl extends VehicleListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    // The AppBarLayout and Toolbar take slots 2 and 3. Slot 0 (root) and slot 1 (RecyclerView) are
    // found by tag.
    sViewsWithIds.put(R.ViewIds.rl_heading, 2);
    sViewsWithIds.put(R.ViewIds.toolbar, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public VehicleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, list, heading and toolbar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VehicleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The list's tag is cleared after mapping, as is the root's.
    this.vehicleList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8L is bit 0x8, inside the 0xe mask, so the first pass binds the list even when neither
        // value is set (both passed as null).
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setVehicles(@Nullable List<VehicleList.VehicleMaster> Vehicles) {
    this.vehicles = Vehicles;
    synchronized(this) {
      // OR keeps bits already pending from the handler or from invalidateAll.
      mDirtyFlags |= 0x4L;
    }
    // 83 is the id that setVariable routes to setVehicles.
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable com.rennero.gftdelivery.activity.callbacks.VehicleSelectionListener Handler) {
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 13 is the id that setVariable routes to setHandler.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clears the flags under the lock. A setter call during the pass sets a new bit and causes a
      // later pass.
      mDirtyFlags = 0;
    }
    com.rennero.gftdelivery.activity.callbacks.VehicleSelectionListener handler = this.handler;
    java.util.List<com.rennero.gftdelivery.model.connect.VehicleList.VehicleMaster> vehicles = this.vehicles;
    // Example: only setVehicles ran, so the flags are 0x4, and 0x4 & 0xe is not 0. The adapter
    // then gets the new list together with the existing handler.
    if ((dirtyFlags & 0xeL) != 0) {

        com.rennero.gftdelivery.adapter.binding.BindingAdapters.bindVehicleList(this.vehicleList, vehicles, handler);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A list argument passes an unchecked cast. Its element type is not verified here, and an id
    // other than 83 or 13 returns false.
    if (83 == variableId) {
      setVehicles((List<VehicleList.VehicleMaster>) variable);
    } else if (13 == variableId) {
      setHandler((com.rennero.gftdelivery.activity.callbacks.VehicleSelectionListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
