/*
 * Binds the dashboard layout and sets the visibility of seven containers from four boolean
 * variables. The public constructor has mapBindings collect 56 views: slots 8 to 55 by the ID
 * table, and slots 0 to 7, which are not in it, by their binding tags. It hands most of them to
 * ReportFragmentBinding and keeps five containers itself. Each setter stores a value, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * updates only the views whose masks overlap them. Bit 0x40 comes from invalidateAll and is part
 * of every mask, so a full invalidation refreshes all seven views.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

/**
 * The boolean fields mShowProgress, mShowDeliver, mShowPickup, mShowNoShow and mIsLoading and the
 * views llListHeader, rlHeading and llButtons belong to ReportFragmentBinding; this class writes
 * and reads them.
 */
public class DashboardBinding3 extends ReportFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTopHeading, 8);
        sViewsWithIds.put(R.id.searchIcon, 9);
        sViewsWithIds.put(R.id.progressbar, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.mainLay, 12);
        sViewsWithIds.put(R.id.assignedSessionOrders, 13);
        sViewsWithIds.put(R.id.btnStartSession, 14);
        sViewsWithIds.put(R.id.txtDesc, 15);
        sViewsWithIds.put(R.id.imgSessionActive, 16);
        sViewsWithIds.put(R.id.sessionTiming, 17);
        sViewsWithIds.put(R.id.txtTimig, 18);
        sViewsWithIds.put(R.id.tvWhichStateLayout, 19);
        sViewsWithIds.put(R.id.tvwhichStateBill, 20);
        sViewsWithIds.put(R.id.txtSessionStartTimg, 21);
        sViewsWithIds.put(R.id.viewOnes, 22);
        sViewsWithIds.put(R.id.layFirst, 23);
        sViewsWithIds.put(R.id.txtAmountSessionCash, 24);
        sViewsWithIds.put(R.id.txtCashCollected, 25);
        sViewsWithIds.put(R.id.topText, 26);
        sViewsWithIds.put(R.id.topAssigned, 27);
        sViewsWithIds.put(R.id.ImageView, 28);
        sViewsWithIds.put(R.id.assifnedText, 29);
        sViewsWithIds.put(R.id.txtAssignedOrder, 30);
        sViewsWithIds.put(R.id.middlePickUp, 31);
        sViewsWithIds.put(R.id.ImageMiddle, 32);
        sViewsWithIds.put(R.id.assifnedTextMiddle, 33);
        sViewsWithIds.put(R.id.txtYettoPickUp, 34);
        sViewsWithIds.put(R.id.topAssignedLast, 35);
        sViewsWithIds.put(R.id.ImageViewLast, 36);
        sViewsWithIds.put(R.id.assifnedTextLast, 37);
        sViewsWithIds.put(R.id.txtInTracnsit, 38);
        sViewsWithIds.put(R.id.deliverytxtDashboard, 39);
        sViewsWithIds.put(R.id.dashboard_calendar, 40);
        sViewsWithIds.put(R.id.dasgboard_piechart_cardView, 41);
        sViewsWithIds.put(R.id.pieChart, 42);
        sViewsWithIds.put(R.id.delivered_text_count, 43);
        sViewsWithIds.put(R.id.rescheduled_text_count, 44);
        sViewsWithIds.put(R.id.cancecled_text_count, 45);
        sViewsWithIds.put(R.id.refund_text_count, 46);
        sViewsWithIds.put(R.id.delivery_location_tracking_normal_txt, 47);
        sViewsWithIds.put(R.id.txtLocationTrackingDashboard, 48);
        sViewsWithIds.put(R.id.startLocationTracking, 49);
        sViewsWithIds.put(R.id.txtStartTimeDashboardLocationtracking, 50);
        sViewsWithIds.put(R.id.txtTraveledKmDashBoard, 51);
        sViewsWithIds.put(R.id.txtDurationimeDashboardLocationtracking, 52);
        sViewsWithIds.put(R.id.locationStatusLayout, 53);
        sViewsWithIds.put(R.id.txLocationTrackignStatusDashboardLocationtracking, 54);
        sViewsWithIds.put(R.id.stopLocationTrackingDashboard, 55);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RelativeLayout lastLayout;
    @NonNull
    private final LinearLayout locationLayout;
    @NonNull
    private final RelativeLayout middleLayout;
    @NonNull
    private final RelativeLayout assignedLayout;

    public DashboardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 56 is the slot count, slots 0 to 55; the private constructor then spreads the resulting
        // array across the superclass arguments and its own fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private  DashboardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0

                , (RelativeLayout) bindings[32]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[36]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[13]
                , (android.widget.Button) bindings[14]
                , (android.widget.TextView) bindings[45]
                , (androidx.cardview.widget.CardView) bindings[41]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[39]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[53]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[31]
                , (com.github.mikephil.charting.charts.PieChart) bindings[42]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[44]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.Button) bindings[49]
                , (android.widget.Button) bindings[55]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (android.widget.TextView) bindings[26]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[34]
                , (android.view.View) bindings[22]
                , (android.widget.RelativeLayout) bindings[1]
        );
        // Clears the binding tags on the views whose visibility this class drives, now that
        // mapBindings has located them.
        this.llListHeader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.assignedLayout = (android.widget.RelativeLayout) bindings[3];
        this.assignedLayout.setTag(null);
        this.middleLayout = (android.widget.RelativeLayout) bindings[4];
        this.middleLayout.setTag(null);
        this.lastLayout = (android.widget.RelativeLayout) bindings[6];
        this.lastLayout.setTag(null);
        this.locationLayout = (android.widget.LinearLayout) bindings[7];
        this.locationLayout.setTag(null);
        this.rlHeading.setTag(null);
        this.llButtons.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets the visibility of all
        // seven containers.
        invalidateAll();
    }
    /**
     * Pending-change bits: 0x1 from setShowProgress, 0x2 from setShowNoShow, 0x8 from
     * setShowPickup, 0x20 from setShowDeliver and 0x40 from invalidateAll. The initial -1 is
     * replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x40 alone is enough: every mask tested in
            // executeBindings contains it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings zeroes the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Dispatches by variable id to the matching setter and returns false for any other id. A null
     * value makes the (boolean) unboxing throw NullPointerException, and a non-Boolean value
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setShowPickup((boolean) variable);
        }
        else if (56 == variableId) {
            setShowNoShow((boolean) variable);
        }
        else if (61 == variableId) {
            setShowDeliver((boolean) variable);
        }
        else if (74 == variableId) {
            setShowProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPickup(boolean showPickup) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // listeners with the property id, then request a rebind. Setting the bit first ensures the
        // scheduled pass sees the change.
        this.mShowPickup = showPickup;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShowNoShow(boolean showNoShow) {
        // Stores into mShowDeliver and marks 0x2, so this value is what executeBindings reads as
        // showDeliver for lastLayout and locationLayout.
        this.mShowDeliver = showNoShow;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setShowDeliver(boolean showDeliver) {
        // Stores into mIsLoading and marks 0x20, so this value drives rlHeading through the 0x60
        // mask.
        this.mIsLoading = showDeliver;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(boolean showProgress) {
        // Marks 0x1, which the 0x41 mask turns into an update of assignedLayout and middleLayout.
        this.mShowProgress = showProgress;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one synchronized step, so a setter that runs during
        // binding sets fresh bits and schedules another pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All variables are read once at the start, so one pass works from a single set of values
        // even if a setter runs meanwhile.
        boolean showProgress = this.mShowProgress;
        boolean showDeliver = this.mShowDeliver;
        boolean showPickup = this.mShowPickup;
        boolean showNoShow = this.mShowNoShow;
        boolean isLoading = this.mIsLoading;
        int headingVisibility = 0;
        int assignedVisibility = 0;
        int middleVisibility = 0;
        boolean hideProgress = false;
        int locationVisibility = 0;
        int lastVisibility = 0;
        boolean hideDeliver = false;
        int listHeaderVisibility = 0;
        int buttonsVisibility = 0;
        boolean hideNoShow = false;


        // 0x41 means a progress change or a full invalidation. Example: after
        // setShowProgress(true) the flags are 0x1, so assignedLayout becomes VISIBLE, middleLayout
        // GONE, and no other branch runs. The two layouts always get opposite visibilities.
        if ((dirtyFlags & 0x41L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (showProgress) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            assignedVisibility = ((showProgress) ? View.VISIBLE : View.GONE);
            hideProgress = !(showProgress);
            if ((dirtyFlags & 0x41L) != 0) {
                if (hideProgress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            middleVisibility = ((hideProgress) ? View.VISIBLE : View.GONE);
        }
        // 0x42 matches the bit set by setShowNoShow; lastLayout shows when showDeliver is false
        // and locationLayout when it is true, so they never show together.
        if ((dirtyFlags & 0x42L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (showDeliver) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            hideDeliver = !(showDeliver);
            locationVisibility = ((showDeliver) ? View.VISIBLE : View.GONE);
            if ((dirtyFlags & 0x42L) != 0) {
                if (hideDeliver) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            lastVisibility = ((hideDeliver) ? View.VISIBLE : View.GONE);
        }
        // 0x48 means a pickup change or a full invalidation; llListHeader is VISIBLE only when
        // showPickup is true.
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (showPickup) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            listHeaderVisibility = ((showPickup) ? View.VISIBLE : View.GONE);
        }
        // No setter here sets 0x10 and dirtyFlags is private, so only invalidateAll reaches this
        // branch. llButtons is VISIBLE when mShowNoShow is false.
        if ((dirtyFlags & 0x50L) != 0) {
            hideNoShow = !(showNoShow);
            if ((dirtyFlags & 0x50L) != 0) {
                if (hideNoShow) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            buttonsVisibility = ((hideNoShow) ? View.VISIBLE : View.GONE);
        }
        // 0x60 means the bit from setShowDeliver or a full invalidation; rlHeading is VISIBLE only
        // when mIsLoading is true.
        if ((dirtyFlags & 0x60L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            headingVisibility = ((isLoading) ? View.VISIBLE : View.GONE);
        }

        // A view is touched only when its mask matched, so the others keep their current
        // visibility. Example for the first pass, with every variable false: assignedLayout,
        // locationLayout, llListHeader and rlHeading are GONE, while middleLayout, lastLayout and
        // llButtons are VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {

                this.llListHeader.setVisibility(listHeaderVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                this.assignedLayout.setVisibility(assignedVisibility);
                this.middleLayout.setVisibility(middleVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                this.lastLayout.setVisibility(lastVisibility);
                this.locationLayout.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                this.rlHeading.setVisibility(headingVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                this.llButtons.setVisibility(buttonsVisibility);
        }
    }
}
