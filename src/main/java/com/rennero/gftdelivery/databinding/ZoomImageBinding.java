/*
 * Wires a layout with a back icon and a zoomable image view inside a frame. The constructor maps
 * three view slots, clears the container's tag, marks the root and calls invalidateAll. No
 * variables are bound, so executeBindings only clears mDirtyFlags, which lets hasPendingBindings
 * return false after one pass.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

public class ZoomImageBinding extends ZoomImageLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 come from these ids; slot 0 is the root FrameLayout.
    sViewsWithIds.put(R.ViewIds.back_icon, 1);
    sViewsWithIds.put(R.ViewIds.myZoomageView, 2);
  }

  public ZoomImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is one more than the highest slot, 2 for myZoomageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ZoomImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (com.jsibbold.zoomage.ZoomageView) bindings[2]
        );
    // Clears the marker that mapBindings used to find the root container.
    this.container.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit, and executeBindings clears it without testing it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With nothing to bind, clearing the flags is this method's only effect.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every id returns false.
        return false;
    }
}
