/*
 * Holds the views of a bill summary card: mapBindings fills eight slots, with the root
 * LinearLayout at 0 and seven views found by id. The private constructor passes slots 1 to 7 to
 * the superclass in the order its constructor expects, not in slot order. Nothing is bound from
 * data, so the dirty flag only records a pending rebind. invalidateAll sets it to 8 and
 * executeBindings clears it.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

public class BillItemBinding3 extends SummaryCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mRootLayout;
    static {
        // Each value is a slot in the array built by mapBindings and must match the index cast in
        // the private constructor. For example, tvKm maps to 7 and is read from bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.card_view, 1);
        sViewsWithIds.put(R.ViewIds.tvbillNo, 2);
        sViewsWithIds.put(R.ViewIds.tvwhichStateBill, 3);
        sViewsWithIds.put(R.ViewIds.tvCustomerName, 4);
        sViewsWithIds.put(R.ViewIds.tvCustomerAddress, 5);
        sViewsWithIds.put(R.ViewIds.view, 6);
        sViewsWithIds.put(R.ViewIds.tvKm, 7);
    }
    private long mDirtyFlags = -1L;

    public BillItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
            // Any non-zero value makes hasPendingBindings report true until executeBindings resets
            // it; 8 has no other reader in this class.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private BillItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[6]
        );
        // Slot 0 is the layout root; its tag is cleared before setRootTag attaches this binding to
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
