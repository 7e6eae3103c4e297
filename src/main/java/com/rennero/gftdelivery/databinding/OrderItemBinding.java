/*
 * Maps a fourteen-slot array for one row layout and passes its views into a superclass constructor
 * that takes twenty, filling the seven this layout lacks with null. There are no variables. The
 * dirty flag is the only state: the constructor's invalidateAll sets it and executeBindings clears
 * it.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

/**
 * inflate_order_details: one item row, views found by id; the summary views of the parent are not in this layout.
 */
public class OrderItemBinding extends DeliveryPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen ids take slots 1 to 13 in the order the superclass expects them, so the
        // non-null casts below read bindings[1] through bindings[13] in sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemCheckbox, 1);
        sViewsWithIds.put(R.id.discountText, 2);
        sViewsWithIds.put(R.id.secondEditText, 3);
        sViewsWithIds.put(R.id.firstEditText, 4);
        sViewsWithIds.put(R.id.reasonText, 5);
        sViewsWithIds.put(R.id.amountText, 6);
        sViewsWithIds.put(R.id.txtItemTenderTypes, 7);
        sViewsWithIds.put(R.id.txtItemReturnState, 8);
        sViewsWithIds.put(R.id.netText, 9);
        sViewsWithIds.put(R.id.textItemDelivered, 10);
        sViewsWithIds.put(R.id.textCustomOffer, 11);
        sViewsWithIds.put(R.id.totalText, 12);
        sViewsWithIds.put(R.id.textItemMsg, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Null goes to the second through fifth arguments and to the tenth, sixteenth and
        // eighteenth, so any superclass field filled from those arguments holds null for this
        // layout.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (RelativeLayout) null
                , (LinearLayout) null
                , (LinearLayout) null
                , (RelativeLayout) null
                , (TextView) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (TextView) bindings[5]
                , (TextView) null
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) null
                , (TextView) bindings[11]
                , (TextView) null
                , (TextView) bindings[12]
                , (TextView) bindings[13]
        );
        // The root is kept privately as mboundView0, because none of the superclass view arguments
        // is the root layout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // With no variables, every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does; no view is written.
            mDirtyFlags = 0;
        }
    }
}
