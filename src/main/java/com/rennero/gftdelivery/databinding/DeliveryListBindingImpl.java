/*
 * Binds a ConstraintLayout-rooted list screen and drives two visibilities from superclass state:
 * footerLayout follows mEmpty and progressBar follows mLoading. mapBindings fills nine slots, and
 * the private constructor passes them to ListBinding and invalidates; requestRebind later runs
 * executeBindings. That method snapshots and clears mDirtyFlags under the lock, then recomputes
 * and applies only the visibilities whose bits are dirty.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.R;

public class DeliveryListBindingImpl extends ListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 have no id entry here; they are filled from the layout's binding tags,
        // which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.textTopHeading, 3);
        sViewsWithIds.put(R.id.searchIcon, 4);
        sViewsWithIds.put(R.id.mainLay, 5);
        sViewsWithIds.put(R.id.recylerMain, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.btnReschdule, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;

    // bit 0x1: hideContent, bit 0x2: loading, bit 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public DeliveryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DeliveryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[7]
                , (Button) bindings[8]
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[6]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.progressBar.setTag(null);
        this.footerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x5 and 0x6 masks, so one invalidation refreshes the
            // footer and the progress bar together.
            mDirtyFlags = 0x4L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means bits that invalidateAll sets
            // concurrently land in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean hideContent = this.mEmpty;
        boolean loading = this.mLoading;
        int progressBarVisibility = 0;
        int contentLayoutVisibility;

        // 0x5 is the hideContent bit plus the invalidate-all bit. For example, after invalidateAll
        // (0x4) with mEmpty true, showContent is false and the footer becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean showContent = !hideContent;
            if ((dirtyFlags & 0x5L) != 0) {
                if (showContent) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            contentLayoutVisibility = showContent ? View.VISIBLE : View.GONE;
        } else {
            // 0 equals View.VISIBLE, but this value is only written under the same 0x5 mask, so it
            // never reaches the view.
            contentLayoutVisibility = 0;
        }

        // 0x6 pairs the loading bit with invalidate-all. With mLoading true the progress bar is
        // set to VISIBLE; otherwise it is GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            progressBarVisibility = loading ? View.VISIBLE : View.GONE;
        }

        // Each view is written only when its own group is dirty, so a pass triggered by one bit
        // leaves the other view's visibility unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.footerLayout.setVisibility(contentLayoutVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
