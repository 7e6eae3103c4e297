/*
 * Drives the visibility of three views of a pickup header from three nullable Boolean fields
 * inherited from AbstractSettingsBinding. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings takes and clears the bits and shows
 * or hides only the views whose bit, or the full-refresh bit, is set. Setter and field names do
 * not match: setSmsEnabled fills pushEnabled, which drives layoutPickup, and setPushEnabled fills
 * smsEnabled, which drives smsTitle. setEmailEnabled fills emailEnabled, which drives progressBar.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

public class PickupHeaderBindingImpl extends AbstractSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views without binding expressions and their slots; slots 1 and 2 are the
        // layout and progress bar whose visibility this class sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.settings, 6);
        sViewsWithIds.put(R.id.deliveryBoyName, 7);
        sViewsWithIds.put(R.id.topAssigned, 8);
        sViewsWithIds.put(R.id.assifnedText, 9);
        sViewsWithIds.put(R.id.outletName, 10);
        sViewsWithIds.put(R.id.oultetAddress, 11);
        sViewsWithIds.put(R.id.middlePickUp, 12);
        sViewsWithIds.put(R.id.languageSettingLayout, 13);
        sViewsWithIds.put(R.id.assifnedTextMiddle, 14);
        sViewsWithIds.put(R.id.txtYettoPickUp, 15);
        sViewsWithIds.put(R.id.txtLanguageName, 16);
        sViewsWithIds.put(R.id.topAssignedLast, 17);
        sViewsWithIds.put(R.id.assifnedTextLast, 18);
        sViewsWithIds.put(R.id.txtInTracnsit, 19);
        sViewsWithIds.put(R.id.txtBillDayCount, 20);
        sViewsWithIds.put(R.id.deLayout, 21);
        sViewsWithIds.put(R.id.txtSelectedCompany, 22);
        sViewsWithIds.put(R.id.txtCompanyName, 23);
        sViewsWithIds.put(R.id.txtBillDayCountLast, 24);
    }
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final LinearLayout layoutPickup;
    @NonNull
    private final ProgressBar progressBar;

    public PickupHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 25 slots, indexes 0 to 24, matching the largest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PickupHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.layoutPickup = (android.widget.LinearLayout) bindings[1];
        this.layoutPickup.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.smsTitle.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll schedules the first pass
        // that applies all three visibilities.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits with 0x10, which matches each of the masks 0x11, 0x12 and
                // 0x14, so one pass updates all three views.
                mDirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter except setViewModel.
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
    public void setViewModel(@Nullable com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingViewModel ViewModel) {
        // Only stores the view model; unlike the other setters it sets no dirty bit and requests
        // no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setPushEnabled(@Nullable Boolean PushEnabled) {
        // Writes the smsEnabled field, and bit 0x2 makes the next pass recompute the visibility of
        // smsTitle.
        this.smsEnabled = PushEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setEmailEnabled(@Nullable Boolean EmailEnabled) {
        // Bit 0x4 makes the next pass recompute the visibility of progressBar from emailEnabled.
        this.emailEnabled = EmailEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setSmsEnabled(@Nullable Boolean smsEnabled) {
        // Writes the pushEnabled field. For example, setSmsEnabled(true) sets bit 0x1, mask 0x11
        // matches, and layoutPickup becomes VISIBLE.
        this.pushEnabled = smsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter racing this pass sets a new bit
        // and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean pushEnabled = this.pushEnabled;
        java.lang.Boolean smsEnabled = this.smsEnabled;
        java.lang.Boolean emailEnabled = this.emailEnabled;
        int pushEnabledViewVISIBLEViewGONE = 0;
        int emailEnabledViewVISIBLEViewGONE = 0;
        int smsEnabledViewVISIBLEViewGONE = 0;
        boolean emailEnabledMBoolean = false;
        boolean pushEnabledMBoolean = false;
        boolean smsEnabledMBoolean = false;

        // Each value is unboxed only when its own bit or the full-refresh bit is set; safeUnbox
        // turns null into false, so null or false hides the view with GONE and true shows it.
        if ((dirtyFlags & 0x11L) != 0) {
            pushEnabledMBoolean = ViewDataBinding.safeUnbox(pushEnabled);
            if((dirtyFlags & 0x11L) != 0) {
                if(pushEnabledMBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            pushEnabledViewVISIBLEViewGONE = ((pushEnabledMBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            smsEnabledMBoolean = ViewDataBinding.safeUnbox(smsEnabled);
            if((dirtyFlags & 0x12L) != 0) {
                if(smsEnabledMBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            smsEnabledViewVISIBLEViewGONE = ((smsEnabledMBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            emailEnabledMBoolean = ViewDataBinding.safeUnbox(emailEnabled);
            if((dirtyFlags & 0x14L) != 0) {
                if(emailEnabledMBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            emailEnabledViewVISIBLEViewGONE = ((emailEnabledMBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written under the same masks used to compute their values, so the default 0 of
        // a variable whose mask missed is never applied and that view keeps its visibility.
        if ((dirtyFlags & 0x11L) != 0) {
            this.layoutPickup.setVisibility(pushEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.progressBar.setVisibility(emailEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.smsTitle.setVisibility(smsEnabledViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 setSmsEnabled, 0x2 setPushEnabled, 0x4 setEmailEnabled, 0x10 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setPushEnabled((Boolean) variable);
        } else if (67 == variableId) {
            setEmailEnabled((Boolean) variable);
        } else if (69 == variableId) {
            setSmsEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
