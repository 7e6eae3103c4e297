/*
 * Binding for the add-photo layout, which has no variables. The public constructor lets
 * mapBindings find three views: the root LinearLayout at index 0 and the ids registered in the
 * static block at 1 and 2. It passes those views to LogoBinding. Because nothing is bound,
 * executeBindings only clears the dirty flags, onFieldChange reports no change and setVariable
 * rejects every id.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennero.gftdelivery.R;

public class AddPhotoBindingImpl extends LogoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public AddPhotoBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AddPhotoBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Index 1 is addPhotoLayout and index 2 is imgCamera, matching the SparseIntArray entries,
        // so these casts and that table must change together.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.ImageView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        // invalidateAll then sets one flag, so the first rebind runs and hasPendingBindings turns
        // false after it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addPhotoLayout, 1);
        sViewsWithIds.put(R.id.imgCamera, 2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
