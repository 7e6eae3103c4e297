/*
 * Binding for a label/value row inside a LinearLayout root, with two TextViews found by id. It has
 * no variables and no observable fields: setVariable rejects every id, and executeBindings only
 * clears the single dirty bit that invalidateAll sets.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

public class CashCountBinding extends LabelValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These numbers fix the slot order: txtCashNormalText goes to slot 1 and
        // delivered_text_count to slot 2. The private constructor hands them to the parent as slot
        // 2 first, then slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCashNormalText, 1);
        sViewsWithIds.put(R.id.delivered_text_count, 2);
    }
    @NonNull
    private final LinearLayout root;
    private long mDirtyFlags = -1;

    public CashCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CashCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // The LinearLayout root is held here, not by LabelValueBinding. Its tag is cleared, and
        // setRootTag attaches this binding to the root view.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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

    /**
     * Sets bit 1 and schedules a rebind. With no expressions, that rebind only resets the flag to
     * 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
