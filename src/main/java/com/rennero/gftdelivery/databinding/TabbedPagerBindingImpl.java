/*
 * Binds the tab and pager layout by finding five views by id and passing them, with the root, to
 * TabbedPagerBinding. Nothing is bound from data, so the only state is one dirty flag.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rennero.gftdelivery.R;
import com.google.android.material.tabs.TabLayout;

public class TabbedPagerBindingImpl extends TabbedPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is the slot the view lands in within the array from mapBindings. Slot 0 is the
        // root, so the array size below is 6.
        sViewsWithIds.put(R.id.ll_noConnection, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    private long mDirtyFlags;

    public TabbedPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TabbedPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 becomes rootLayout, and slot 3, the view id, fills the divider
        // parameter.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[5]
                , (TabLayout) bindings[2]
                , (View) bindings[3]
                , (ViewPager) bindings[4]
        );
        mDirtyFlags = -1L;
        // Clears the tag the layout put on the root for binding lookup, now that the views are
        // found.
        rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 flags with 0x1 and schedules the first rebind, which only clears them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        // The layout declares no variables, so no id is accepted.
        return false;
    }
}
