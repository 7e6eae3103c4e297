/*
 * Binds a list screen through three visibility switches: the content is shown when mEmpty is
 * false, an overlay is shown when mRefreshing is false, and a progress bar is shown when mLoading
 * is true. The constructor maps the views once and requests a first bind. invalidateAll and
 * executeBindings share mDirtyFlags under the object lock. Bit 0x8 covers all three updates, and
 * each update is guarded by its own mask so views with no dirty inputs are not touched.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReschedulePanelBindingImpl2 extends ListScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 23 of the bindings array; slots 0 to 3 are not listed, and the
     * constructor reads slot 0 as the root and slot 3 as mboundView3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.textTopHeading, 4);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.searchIcon, 5);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.mainLay, 6);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.reshhduelDate, 7);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.midLayout, 8);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtSelectedDate, 9);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.changeDatebtn, 10);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.viewOne, 11);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.reschuleScreen, 12);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.customerNotAvailable, 13);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.todayImage, 14);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtYettoPickUp, 15);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.yesterDay, 16);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.yesterdayImage, 17);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtInTracnsit, 18);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.recylerMain, 19);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.editReson, 20);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.viewOneReason, 21);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.bottomLayout, 22);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.btnReschdule, 23);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ReschedulePanelBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into 24 slots, one past the highest id slot of 23, before the
        // private constructor hands them out.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ReschedulePanelBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.Button) bindings[23]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.EditText) bindings[20]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[21]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.ImageView) bindings[17]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is held in this class because executeBindings sets its visibility from mEmpty.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        this.yettoDeliveryFinalLayout.setTag(null);
        setRootTag(root);
        // The first bind then applies all three visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 falls inside the 0x9, 0xa and 0xc masks, so every visibility is recomputed
                // on the next pass.
                mDirtyFlags = 0x8L;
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
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Pending bits are taken and cleared together under the lock, so a change arriving
            // during this pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The superclass variables are read once per pass, and the content flag is the inverse of
        // mEmpty.
        boolean localContentVisible = !mEmpty;
        boolean localOverlayHidden = mRefreshing;
        boolean localLoading = mLoading;
        int contentVisibility = 0;
        int overlayVisibility = 0;
        int progressBarVisibility = 0;

        // Bits 0x1 and 0x8 drive the content visibility; 0x200 marks the visible branch and 0x100
        // the gone branch.
        long andedResult0 = dirtyFlags & 0x9L;
        if (andedResult0 != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(localContentVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read contentVisible ? View.VISIBLE : View.GONE
            contentVisibility = ((localContentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Bits 0x2 and 0x8 drive the overlay, which is shown while mRefreshing is false and hidden
        // while it is true.
        long andedResult1 = dirtyFlags & 0xaL;
        if (andedResult1 != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(!localOverlayHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read !overlayHidden ? View.VISIBLE : View.GONE
            overlayVisibility = ((!localOverlayHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Bits 0x4 and 0x8 drive the progress bar: mLoading true gives View.VISIBLE and false
        // gives View.GONE.
        long andedResult2 = dirtyFlags & 0xcL;
        if (andedResult2 != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(localLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read loading ? View.VISIBLE : View.GONE
            progressBarVisibility = ((localLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view is written only when its own mask is dirty. With mEmpty false, mRefreshing
        // true and mLoading true after invalidateAll, mboundView3 shows, progress shows and
        // yettoDeliveryFinalLayout is gone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.progress.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.yettoDeliveryFinalLayout.setVisibility(overlayVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id.
        return false;
    }
}
