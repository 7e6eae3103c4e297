/*
 * Builds the camera dialog's binding from an inflated root by looking up seven views by id and
 * handing them to BottomSheetUploadBinding. The layout has no variables or observed fields, so the
 * only state is a dirty flag. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

public class CameraDialogBindingImpl extends BottomSheetUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root,
        // which is why the ids start at 1 and the array size passed below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textDesc, 1);
        sViewsWithIds.put(R.id.close_image, 2);
        sViewsWithIds.put(R.id.rel, 3);
        sViewsWithIds.put(R.id.camera_image_click, 4);
        sViewsWithIds.put(R.id.rel2, 5);
        sViewsWithIds.put(R.id.collection_gallery, 6);
        sViewsWithIds.put(R.id.take_a_picuture, 7);
    }
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags;

    public CameraDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CameraDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from the slots by id: slot 4 is camera_image_click, 2 is
        // close_image, 6 is collection_gallery, 3 is rel, 5 is rel2, 7 is the picture text and 1
        // is textDesc.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        // Starts fully dirty; invalidateAll below then replaces this with 0x1 and requests a
        // rebind.
        mDirtyFlags = -1L;
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        // No variable id is accepted, so every call reports false.
        return false;
    }
}
