/*
 * Binds one bill summary row. The constructor maps the inflated views into an array, passes them
 * to SummaryRowBinding and marks every expression dirty. Dirty bits sit in mDirtyFlags under the
 * object lock. executeBindings takes a snapshot of those bits, clears the field, and uses the
 * inherited checked flag to show or hide the container view. One observable field slot is
 * declared, and a value change reported on it sets bit 1.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.rennero.gftdelivery.R;

public class BillItemBinding extends SummaryRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps layout ids to slots in the array that mapBindings returns. Slots 0 and 1 are not
        // listed here; mapBindings fills them from the root and from views the layout tags for
        // binding.
        sViewsWithIds.put(R.id.textTopHeading, 2);
        sViewsWithIds.put(R.id.searchIcon, 3);
        sViewsWithIds.put(R.id.txtItemDeliverdCount, 4);
        sViewsWithIds.put(R.id.txtItemQty, 5);
        sViewsWithIds.put(R.id.txtItemReturnCount, 6);
        sViewsWithIds.put(R.id.txtItemReturnQty, 7);
        sViewsWithIds.put(R.id.txtItemAmountPayable, 8);
        sViewsWithIds.put(R.id.text_return_item_amount, 9);
        sViewsWithIds.put(R.id.amountTobeCollectedtxt, 10);
        sViewsWithIds.put(R.id.txt_totalAmtl, 11);
        sViewsWithIds.put(R.id.txtDeliveryBillStatus, 12);
        sViewsWithIds.put(R.id.bottomLayout, 13);
        sViewsWithIds.put(R.id.btnReschdule, 14);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 128
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public BillItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 15 is the array length: slots 0 to 14, matching the highest index in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private BillItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[10],
                (RelativeLayout) bindings[13], (Button) bindings[14],
                (ImageView) bindings[3], (TextView) bindings[9],
                (TextView) bindings[2], (TextView) bindings[12],
                (TextView) bindings[8], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[11],
                (RelativeLayout) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // These tags were only needed by mapBindings to locate the root and the container, so they
        // are cleared once the views are held.
        this.mRootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, which lies inside the 0x90 mask that executeBindings tests, so a full
            // rebind always applies the container's visibility.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1 before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onDataChanged(MutableLiveData<String> data, int fieldId) {
        // Only field id 0, a change of the LiveData value itself, sets bit 1. Any other property
        // id is reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a bit that another thread sets after
        // the reset stays for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int checkedVISIBLEContainerGONE = 0;
        boolean checked = false;
        boolean checkedNot = false;

        checked = this.checked;

        // read !checked
        checkedNot = !checked;
        // Example: after invalidateAll, 0x80 & 0x90 is nonzero. With checked true, checkedNot is
        // false and the container becomes GONE; with checked false it becomes VISIBLE.
        if ((dirtyFlags & 0x90L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                if (checkedNot) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // container is hidden while checked
            checkedVISIBLEContainerGONE = checkedNot ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.container.setVisibility(checkedVISIBLEContainerGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
