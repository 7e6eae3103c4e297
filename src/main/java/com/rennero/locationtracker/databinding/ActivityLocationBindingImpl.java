/*
 * Maps the laid-out views into slots, then applies two boolean flags as visibility changes. Each
 * setter stores its value, sets a dirty bit, notifies observers and asks for a rebind;
 * executeBindings takes and clears the bits under the lock and updates only the views whose bits
 * are set. invalidateAll marks a full rebind, which the constructor triggers once so the first
 * pass applies the defaults.
 */
package com.rennero.locationtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.locationtracker.R;

/**
 * Dirty flag bits: 0x1 trackingActive, 0x2 bottomLayoutVisible, 0x4 full rebind. Slots 1-3 are
 * the bound views (tags), the rest are found by id.
 */
public class ActivityLocationBindingImpl extends ActivityLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index for views reached by id; slots 0 to 3 hold the root and the three
     * tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchorView, 4);
        sViewsWithIds.put(R.id.autoStartSwitch, 5);
        sViewsWithIds.put(R.id.backImage, 6);
        sViewsWithIds.put(R.id.batterySwitchBox, 7);
        sViewsWithIds.put(R.id.gpsSwitch, 8);
        sViewsWithIds.put(R.id.locationSwitchBox, 9);
        sViewsWithIds.put(R.id.statusBackground, 10);
        sViewsWithIds.put(R.id.statusText, 11);
        sViewsWithIds.put(R.id.toggleButton, 12);
        sViewsWithIds.put(R.id.toggleImage, 13);
        sViewsWithIds.put(R.id.txtStartDateTime, 14);
        sViewsWithIds.put(R.id.txtTravelledDuration, 15);
        sViewsWithIds.put(R.id.txtTravelledKm, 16);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so bindings count as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (Switch) bindings[5]
                , (ImageView) bindings[6]
                , (Switch) bindings[7]
                , (LinearLayout) bindings[3]
                , (Switch) bindings[8]
                , (Switch) bindings[9]
                , (Button) bindings[1]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (Button) bindings[2]
                , (RelativeLayout) bindings[12]
                , (ImageView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
        );
        // Slot 0 is the root; slots 1, 2 and 3 went to the base as startButton, stopButton and
        // bottomLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The mapped views' tags are cleared, and setRootTag then links the root back to this
        // binding.
        this.mboundView0.setTag(null);
        this.startButton.setTag(null);
        this.stopButton.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-rebind bit alone matches both masks in
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast unboxes, so a null or non-Boolean value throws; unknown ids return false.
            setTrackingActive((boolean) variable);
        } else if (2 == variableId) {
            setBottomLayoutVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrackingActive(boolean trackingActive) {
        // Stored before the bit is set, so the rebind that follows the request reads the new
        // value.
        this.mTrackingActive = trackingActive;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBottomLayoutVisible(boolean bottomLayoutVisible) {
        this.mBottomLayoutVisible = bottomLayoutVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits together means a setter racing this pass sets a fresh bit
        // and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean trackingActive = mTrackingActive;
        boolean bottomLayoutVisible = mBottomLayoutVisible;
        // 0x5 is this flag's bit plus the full-rebind bit: flags 0x1 update the buttons, while 0x1
        // & 0x6 is 0, so bottomLayout is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.startButton.setVisibility(trackingActive ? View.GONE : View.VISIBLE);
            this.stopButton.setVisibility(trackingActive ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisible ? View.VISIBLE : View.GONE);
        }
    }
}
