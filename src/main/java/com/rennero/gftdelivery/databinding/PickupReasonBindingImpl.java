/*
 * Shows or hides the inner reason layout according to the `selected` flag. `setSelected` (variable
 * id 63) stores the flag and sets bit `0x4`, while `invalidateAll` sets bit `0x8`. The next bind
 * pass sees either bit and sets the layout's visibility from the flag. Because the flag starts
 * false, the layout is `GONE` after the first bind until `setSelected(true)` is called.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PickupReasonBindingImpl extends PickupReasonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2–6 are found by id, while slot 0 (the root) and slot 1 (the reason layout) are
        // found by tag.
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.today, 2);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.todayImage, 3);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtYettoPickUp, 4);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.editReson, 5);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.viewOneReason, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout reasonLayout;

    public PickupReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the reason layout and five id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PickupReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // `reasonLayout` is the only view with a binding expression, so this class keeps it even
        // though the base class has no field for it.
        this.reasonLayout = (android.widget.LinearLayout) bindings[1];
        this.reasonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit `0x4` means `selected` changed.
            mDirtyFlags |= 0x4L;
        }
        // Property id 63 is the same id that `setVariable` accepts.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int selectedViewGONEViewVISIBLE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before `mSelected` is read, so a `setSelected` after this
            // point sets a bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;

        // The mask `0xc` covers the selected bit `0x4` and the invalidate-all bit `0x8`.
        if ((dirtyFlags & 0xcL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read selected ? View.VISIBLE : View.GONE
                selectedViewGONEViewVISIBLE = selected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.reasonLayout.setVisibility(selectedViewGONEViewVISIBLE);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Resets to `0x8` only, which the `0xc` mask still catches, so visibility is
                // reapplied from the current flag.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            // The cast unboxes a `Boolean`, so null throws `NullPointerException` and a
            // non-`Boolean` throws `ClassCastException`.
            setSelected((boolean) variable);
        } else {
            // Any id other than 63 is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }
}
