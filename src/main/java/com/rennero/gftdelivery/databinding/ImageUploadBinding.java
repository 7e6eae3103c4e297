/*
 * Binds an image-upload screen with an app bar, an add-image button, progress views, a continue
 * button and a RecyclerView whose visibility follows the Boolean visible field. mapBindings fills
 * eleven slots: slots 2 to 10 by id, with the root RelativeLayout at 0 and the RecyclerView at 1.
 * When the dirty flags hit mask 3, executeBindings reads visible and shows or hides the list.
 * invalidateAll sets flag 2, which is enough to trigger this on the next rebind.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.R;
import com.google.android.material.appbar.AppBarLayout;

public class ImageUploadBinding extends AppBarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.appBarLayout, 2);
        sViewsWithIds.put(R.ViewIds.backIcon, 3);
        sViewsWithIds.put(R.ViewIds.img_back, 4);
        sViewsWithIds.put(R.ViewIds.nested_scoll, 5);
        sViewsWithIds.put(R.ViewIds.top_layout, 6);
        sViewsWithIds.put(R.ViewIds.addImagebtn, 7);
        sViewsWithIds.put(R.ViewIds.progressBar, 8);
        sViewsWithIds.put(R.ViewIds.google_progress, 9);
        sViewsWithIds.put(R.ViewIds.continue_btn, 10);
    }
    /**
     * The starting -1 is overwritten with 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ImageUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset under the lock, so bits set during the rebind are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        int visibleViewGONEViewVISIBLE = 0;
        boolean visibleBoolean = false;

        // Mask 3 covers flag values 1 and 2; in this class only invalidateAll sets one of them
        // (2). Inside this block, safeUnbox turns a null visible into false.
        if ((dirtyFlags & 3) != 0) {
            // read visible.booleanValue()
            visibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 3) != 0) {
                if(visibleBoolean) {
                    dirtyFlags |= 8L;
                }
                else {
                    dirtyFlags |= 4L;
                }
            }


            // read visible.booleanValue() ? View.VISIBLE : View.GONE
            visibleViewGONEViewVISIBLE = ((visibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a null or FALSE visible gives View.GONE and TRUE gives View.VISIBLE. GONE also
        // takes the list out of the layout, unlike INVISIBLE.
        if ((dirtyFlags & 3) != 0) {
            this.recyclerView.setVisibility(visibleViewGONEViewVISIBLE);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 falls inside mask 3, so the rebind requested here reapplies the list's
            // visibility.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ImageUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (AppBarLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (Button) bindings[10]
                , (ProgressBar) bindings[9]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (NestedScrollView) bindings[5]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[1]
                , (LinearLayout) bindings[6]
        );
        // Clears the tags on the RecyclerView and the superclass root field before setRootTag
        // attaches this binding to the root parameter.
        this.recyclerView.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
