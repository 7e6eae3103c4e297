/*
 * Binds a ConstraintLayout-rooted layout holding nineteen id-bearing views of image, text and
 * layout types, and passes them, typed, to the GetBillForDeliveryBottomBinding superclass.
 * mapBindings fills a 20-slot array by id, and the private constructor casts each slot in the
 * order the superclass constructor declares, then marks the binding dirty. Nothing is bound to
 * data, so a rebind only resets the dirty flag.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

public class DateFilterBindingImpl extends GetBillForDeliveryBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices run from 1 to 19 with no gaps, and index 0 is the root, which is why 20 slots
        // are requested below. Adding a view means adding its id here and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.today, 1);
        sViewsWithIds.put(R.id.todayImage, 2);
        sViewsWithIds.put(R.id.txtYettoPickUp, 3);
        sViewsWithIds.put(R.id.yesterDay, 4);
        sViewsWithIds.put(R.id.yesterdayImage, 5);
        sViewsWithIds.put(R.id.txtInTracnsit, 6);
        sViewsWithIds.put(R.id.lastWeek, 7);
        sViewsWithIds.put(R.id.lastWeekImage, 8);
        sViewsWithIds.put(R.id.txtReschedule, 9);
        sViewsWithIds.put(R.id.lastMonth, 10);
        sViewsWithIds.put(R.id.lastMonthImage, 11);
        sViewsWithIds.put(R.id.txtAssignedOrders, 12);
        sViewsWithIds.put(R.id.currentDate, 13);
        sViewsWithIds.put(R.id.cureentDateImageview, 14);
        sViewsWithIds.put(R.id.pickupdate, 15);
        sViewsWithIds.put(R.id.choosenDate, 16);
        sViewsWithIds.put(R.id.cancelLayout, 17);
        sViewsWithIds.put(R.id.cancelImage, 18);
        sViewsWithIds.put(R.id.txtCancel, 19);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    public DateFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DateFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the first argument is
        // slot 18 and the last is slot 5. Reordering them could pass views to the wrong fields, or
        // throw ClassCastException where the types differ.
        super(bindingComponent, root, 0
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[16]
                , (ImageView) bindings[14]
                , (RelativeLayout) bindings[13]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[5]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on the root
        // view.
        this.mRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this class uses; requestRebind then schedules
            // executeBindings, which sets it back to zero.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag under the same lock as
        // invalidateAll is the whole rebind; after it, hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
