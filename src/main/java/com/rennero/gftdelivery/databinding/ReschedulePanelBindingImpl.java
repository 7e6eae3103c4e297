/*
 * Maps the inflated layout into six slots. Index 0 is the root LinearLayout, and indexes 1 to 5
 * are the ids registered in the static block, cast in that order and passed to the parent
 * constructor. With no variables and no observed fields, binding work is limited to clearing the
 * dirty flag once the constructor's invalidateAll has requested a rebind.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

/**
 * change_get_bill_for_delivery_bottom: views found by id, no variables.
 */
public class ReschedulePanelBindingImpl extends ReschedulePanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers must line up with the bindings[] indexes in the private constructor. A
        // mismatch would cast the wrong view, for example a GridView to TextView, and throw
        // ClassCastException.
        sViewsWithIds.put(R.id.dateText, 1);
        sViewsWithIds.put(R.id.layoutGrid, 2);
        sViewsWithIds.put(R.id.edtTextOption, 3);
        sViewsWithIds.put(R.id.viewLast, 4);
        sViewsWithIds.put(R.id.btnReschdule, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ReschedulePanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReschedulePanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (GridView) bindings[2]
                , (EditText) bindings[3]
                , (View) bindings[4]
                , (Button) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets one bit and asks for a rebind. executeBindings runs later under the framework's
     * scheduling and resets the flag to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clearing is needed, since no view value depends on a variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
