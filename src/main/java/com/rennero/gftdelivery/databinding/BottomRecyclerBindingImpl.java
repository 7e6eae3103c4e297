/*
 * Binds a layout with a heading and a RecyclerView and declares no variables. setVariable rejects
 * every id and executeBindings only clears the dirty flags, so a rebind changes no view. The
 * constructor passes the two mapped views to the RecyclerListBinding constructor and keeps the
 * root LinearLayout.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.R;

public class BottomRecyclerBindingImpl extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 1 is the heading and slot 2 the list. Slot 0, the root, has no entry here and is cast
     * in the constructor.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.txtTopHeading, 1);
        viewIdMap.put(R.id.bottomRecyeclrView, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 makes hasPendingBindings true until executeBindings clears it; invalidateAll narrows it
     * to 0x1 first.
     */
    private long dirtyFlags = -1L;

    public BottomRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; without it hasPendingBindings would stay true.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

    private BottomRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the parent constructor receives the RecyclerView
        // first and the heading TextView second.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
