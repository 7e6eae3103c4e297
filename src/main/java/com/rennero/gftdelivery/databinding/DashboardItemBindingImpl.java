/*
 * Binds a dashboard row that has no variables, so it has no data to push into views. The
 * constructor maps the layout into a two-slot array, hands the root and text view to the base
 * class, and marks the binding dirty. executeBindings then only clears that flag.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

public class DashboardItemBindingImpl extends DashboardItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    // The TextView with id txtDashBoard goes into slot 1 of the bindings array. Slot 0 is the
    // root, found through its tag.
    sViewsWithIds.put(R.id.txtDashBoard, 1);
  }

  private long mDirtyFlags = -1;

  public DashboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots are needed: slot 0 for the root LinearLayout and slot 1 for the TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DashboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag that mapBindings used to find the root, once the root has been placed in slot
    // 0.
    this.dashboardLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first pending rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, bit 1 only records that a full rebind is pending.
        mDirtyFlags = 1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field ever triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to views, so clearing the flags is the whole pass. After it,
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, because this binding takes no variables.
    return false;
  }
}
