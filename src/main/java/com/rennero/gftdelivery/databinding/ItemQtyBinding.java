/*
 * Holds an item quantity row's views, two TextViews and three EditTexts found by id plus the root
 * LinearLayout found by tag, and exposes them through the base class. The layout has no binding
 * expressions, so the binding only tracks one dirty bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

public class ItemQtyBinding extends FormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Child views take slots 1 to 5 of the 6-entry array, and slot 0 is the root.
        sViewsWithIds.put(R.id.txtItemName, 1);
        sViewsWithIds.put(R.id.txtItemQty, 2);
        sViewsWithIds.put(R.id.txtItemDamageQty, 3);
        sViewsWithIds.put(R.id.txtItemMissedQty, 4);
        sViewsWithIds.put(R.id.txtItemReturnQty, 5);
    }
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1;

    public ItemQtyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemQtyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slot 3 comes first and the
        // root is left out.
        super(bindingComponent, root, 0,
                (EditText) bindings[3],
                (EditText) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (EditText) bindings[5]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, and it stays set until the next pass clears it.
            mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is all this pass does, and no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
