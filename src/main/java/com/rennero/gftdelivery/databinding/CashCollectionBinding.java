/*
 * Binds the cash collection layout. The constructor maps the inflated views into a ten-slot array,
 * hands nine of them to CashPaymentLayoutBinding and invalidates everything. The only binding
 * logic reads the inherited hidden flag and sets cashLayout to GONE or VISIBLE. Dirty bits are
 * guarded by the object lock. There are no observed fields or variables, so onFieldChange and
 * setVariable always return false.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

public class CashCollectionBinding extends CashPaymentLayoutBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and slot 1 is not listed; mapBindings fills it from a view tagged for
        // binding, and it reaches the superclass as its last argument, cashLayout.
        sViewsWithIds.put(R.id.textTopHeading, 2);
        sViewsWithIds.put(R.id.searchIcon, 3);
        sViewsWithIds.put(R.id.cashtxt, 4);
        sViewsWithIds.put(R.id.editAmount, 5);
        sViewsWithIds.put(R.id.cashType, 6);
        sViewsWithIds.put(R.id.txtstillReminagCash, 7);
        sViewsWithIds.put(R.id.bottomLayout, 8);
        sViewsWithIds.put(R.id.btnReschdule, 9);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public CashCollectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 is the array length: slots 0 to 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private CashCollectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[8],
                (Button) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (EditText) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (RelativeLayout) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The tag was only needed to find this view during mapping, so it is cleared now that
        // cashLayout holds it.
        this.cashLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 0x2, inside the 0x3 mask tested in executeBindings, so the first pass
            // always sets cashLayout's visibility.
            mDirtyFlags = 2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set concurrently after the reset
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hiddenVISIBLECashLayoutGONE = 0;
        boolean hidden = false;
        boolean hiddenNot = false;

        hidden = this.hidden;

        // read !hidden
        hiddenNot = !hidden;
        // Example: with hidden true, hiddenNot is false and cashLayout becomes GONE; with hidden
        // false it becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (hiddenNot) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // cash layout is gone while hidden
            hiddenVISIBLECashLayoutGONE = hiddenNot ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cashLayout.setVisibility(hiddenVISIBLECashLayoutGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
