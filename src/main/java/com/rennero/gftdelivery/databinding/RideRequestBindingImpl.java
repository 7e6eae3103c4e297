/*
 * Binds a ride request layout with accept and cancel buttons, a circular progress view, a card and
 * rating, type, time, distance and delivery texts, and hands all of them to
 * `AbstractCircularProgressBinding`. Only the root is found by tag, and the other ten views are
 * found by id. The layout has no variables or expressions. A bind pass therefore only clears the
 * dirty flags, and `setVariable` rejects every id.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RideRequestBindingImpl extends AbstractCircularProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1–10 come from these ids, and slot 0 is reserved for the tagged root.
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.layout_accept, 1);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txt_rating, 2);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.circularProgress, 3);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txt_type_uber, 4);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txt_estimate_time, 5);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txt_estimate_distance, 6);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.margin, 7);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtDelivery, 8);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.btnAccept, 9);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.btnCancel, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RideRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RideRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order: slot 9 (accept)
        // comes first, then 10 (cancel), 3 (progress), 1 (card) and so on.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and `setRootTag` then ties this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a bind pass only resets the flags to zero.
            mDirtyFlags = 0x0L;
        }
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting `0x1` makes `hasPendingBindings` true until the next `executeBindings`
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so returning false never schedules a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every variable id is rejected.
        return false;
    }
}
