/*
 * Holds a user list item's views, a CircleImageView, a ProgressBar, a name TextView and a CheckBox
 * found by id, plus the root ConstraintLayout found by tag. With no binding expressions it keeps a
 * single dirty bit: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserItemBinding extends ContactSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Child views fill slots 1 to 4 of the 5-entry array, and slot 0 is the root.
        sViewsWithIds.put(R.id.flagIcon, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1;

    public UserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, and the casts follow the base constructor's
        // parameter order, starting with the CheckBox in slot 4.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[4],
                (CircleImageView) bindings[1],
                (ProgressBar) bindings[2],
                (TextView) bindings[3]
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
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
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
        // Nothing is observed, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; resetting the bits only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
