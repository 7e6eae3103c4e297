/*
 * Holds the views of an amount-entry layout: mapBindings fills five slots, with the root
 * LinearLayout at 0 and four views found by id. The private constructor passes slots 1 to 4 to the
 * superclass. No variables or expressions are bound, so the dirty flag only records whether a
 * rebind is pending. invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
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
import com.google.android.material.textfield.TextInputLayout;

public class AmountBinding extends TextInputFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the array mapBindings fills. Slot 0 is left
        // for the root layout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.txtStart, 1);
        sViewsWithIds.put(R.ViewIds.linearTwothousand, 2);
        sViewsWithIds.put(R.ViewIds.txtInputTwoThousand, 3);
        sViewsWithIds.put(R.ViewIds.calcuatedAmount, 4);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1. A rebind
     * then stays pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootLayout;

    public AmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[1]
        );
        // Slot 0 is the outer layout; its tag is cleared before setRootTag stores this binding on
        // the root view.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
