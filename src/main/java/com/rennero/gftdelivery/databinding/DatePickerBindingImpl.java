/*
 * Binds a ConstraintLayout-rooted layout with twelve id-bearing views of image, text and layout
 * types, and hands them to the TenderOptionBinding superclass. The public constructor has
 * mapBindings collect the views into a 13-slot array keyed by the id table. The private
 * constructor casts them in the superclass's parameter order and invalidates. With no variables or
 * observed fields, the binding work consists only of setting and clearing one dirty bit.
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

public class DatePickerBindingImpl extends TenderOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 12 hold these ids and slot 0 holds the root, which gives the 13 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.today, 1);
        sViewsWithIds.put(R.id.todayImage, 2);
        sViewsWithIds.put(R.id.yesterDay, 3);
        sViewsWithIds.put(R.id.yesterdayImage, 4);
        sViewsWithIds.put(R.id.lastWeek, 5);
        sViewsWithIds.put(R.id.lastWeekImage, 6);
        sViewsWithIds.put(R.id.lastMonth, 7);
        sViewsWithIds.put(R.id.lastMonthImage, 8);
        sViewsWithIds.put(R.id.currentDate, 9);
        sViewsWithIds.put(R.id.cureentDateImageview, 10);
        sViewsWithIds.put(R.id.pickupdate, 11);
        sViewsWithIds.put(R.id.choosenDate, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * -1L sets all bits, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so slot 12 comes first and slot 4
        // last. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no change callback can mark anything dirty, so this always
        // answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable passed to this binding is stored or affects
        // the views.
        return false;
    }
}
