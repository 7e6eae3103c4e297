/*
 * Holds the views of a delivery item form so the base class can expose them, and the layout has no
 * binding expressions. Thirteen child views are found by id and the root ConstraintLayout by tag.
 * executeBindings only clears the dirty bits, so after the first pass hasPendingBindings reports
 * false until invalidateAll sets 0x2 again.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class DeliveryItemBinding extends DetailFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers index the 14-entry array from mapBindings, and slot 0 is the root
        // found by tag.
        sViewsWithIds.put(R.id.itemName, 1);
        sViewsWithIds.put(R.id.layMainEdit, 2);
        sViewsWithIds.put(R.id.layInnreEdit, 3);
        sViewsWithIds.put(R.id.editQuanity, 4);
        sViewsWithIds.put(R.id.viewOne, 5);
        sViewsWithIds.put(R.id.itemMissingLayout, 6);
        sViewsWithIds.put(R.id.todayImage, 7);
        sViewsWithIds.put(R.id.txtYettoPickUp, 8);
        sViewsWithIds.put(R.id.itemDamageLayout, 9);
        sViewsWithIds.put(R.id.yesterdayImage, 10);
        sViewsWithIds.put(R.id.txtInTracnsit, 11);
        sViewsWithIds.put(R.id.btn_noshowl, 12);
        sViewsWithIds.put(R.id.btn_deliverl, 13);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1;

    public DeliveryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DeliveryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots. The casts follow the base constructor's parameter order
        // rather than slot order, so changing either side breaks the view mapping.
        super(bindingComponent, root, 0,
                (Button) bindings[13],
                (RelativeLayout) bindings[12],
                (EditText) bindings[4],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[6],
                (TextView) bindings[1],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[2],
                (ImageView) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[8],
                (View) bindings[5],
                (ImageView) bindings[10]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then links root to
        // this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings return true until the next pass.
            mDirtyFlags = 0x2L;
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
        // Nothing is registered for observation, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; resetting the bits is all that makes the pending check return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
