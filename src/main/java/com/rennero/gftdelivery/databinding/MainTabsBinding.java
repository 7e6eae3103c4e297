/*
 * Maps a six-slot view array and passes five views plus the root into the superclass; it has no
 * variables, and a dirty flag is its only state. The constructor maps the views, hands them over,
 * clears a tag, tags the root, then calls invalidateAll. That call marks the flag and requests a
 * rebind, which only clears the flag again.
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

import com.google.android.material.tabs.TabLayout;
import com.rennero.gftdelivery.R;

/**
 * dash_for_myrecyler: tabs over a pager, views found by id, no variables.
 */
public class MainTabsBinding extends ViewPagerTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 5 and slot 0 is the root, so mapBindings is called with 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_noConnection, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    private long mDirtyFlags = -1L;

    public MainTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. Slot 1,
        // ll_noConnection, goes first as a plain View, the root from slot 0 goes second, and
        // progressBar from slot 5 goes third.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[5]
                , (TabLayout) bindings[2]
                , (View) bindings[3]
                , (ViewPager) bindings[4]
        );
        // No private root field is kept; the tag is cleared on the inherited dynamicTabs view.
        this.dynamicTabs.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
