/*
 * Binds the signature screen. The constructor maps five tagged or id-listed views, passes four of
 * them to the base class and marks everything dirty. executeBindings reads signed and sets
 * headingLayout to VISIBLE when it is false and GONE when it is true. The only dirty bits checked
 * are 0x1 and 0x10, and invalidateAll supplies 0x10.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

public class SignatureBindingImpl extends SignatureBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    // The heading text, save layout and pad go into slots 2 to 4. Slot 0 (root) and slot 1
    // (heading layout) are found by tag.
    sViewsWithIds.put(R.ViewIds.textTopHeading, 2);
    sViewsWithIds.put(R.ViewIds.saveLayout, 3);
    sViewsWithIds.put(R.ViewIds.signature_pad, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public SignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root, heading layout, heading text, save layout and pad.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order must match the superclass constructor (save layout, pad, heading text, heading
    // layout), not the slot order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1's tag is cleared like the root's, since both were found by tag.
    this.headingLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16L is bit 0x10, which falls inside the 0x11 mask, so the first pass updates the
        // heading.
        mDirtyFlags = 16L;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once so that both the branch and the visibility use the same value.
    boolean signed = this.signed;
    int signedNotViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x11L) != 0) {

            // read !signed
        boolean signedNot = !signed;
        if((dirtyFlags & 0x11L) != 0) {
            if(signedNot) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read !signed ? View.VISIBLE : View.GONE
        signedNotViewVISIBLEViewGONE = ((signedNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x11L) != 0) {

        // Only headingLayout is updated. The pad and the save layout are left untouched.
        this.headingLayout.setVisibility(signedNotViewVISIBLEViewGONE);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id.
    return false;
  }
}
