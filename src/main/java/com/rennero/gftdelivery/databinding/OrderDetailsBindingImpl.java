/*
 * Drives three visibility switches from inherited flags. loadingFlag controls super.bottomLayout,
 * visibleFlag shows btnReschdule and hides reasonLayout or the reverse, and enabledFlag controls
 * this class's own bottomLayout. Each switch is recomputed only when its dirty mask matches; all
 * three masks include 0x20, the bit invalidateAll sets, so a full refresh updates every one. No
 * variables or observable fields exist, so flag changes reach the views only through a rebind. The
 * private constructor casts 37 mapped views into the parent's constructor and keeps two
 * LinearLayouts of its own.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class OrderDetailsBindingImpl extends ReschedulePanelBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.rennero.gftdelivery.R.id.withoutSearch, 5);
        viewIdMap.put(com.rennero.gftdelivery.R.id.toolbar, 6);
        viewIdMap.put(com.rennero.gftdelivery.R.id.text_billno, 7);
        viewIdMap.put(com.rennero.gftdelivery.R.id.searchIcon, 8);
        viewIdMap.put(com.rennero.gftdelivery.R.id.refreshIcon, 9);
        viewIdMap.put(com.rennero.gftdelivery.R.id.progressbar, 10);
        viewIdMap.put(com.rennero.gftdelivery.R.id.mainLay, 11);
        viewIdMap.put(com.rennero.gftdelivery.R.id.layTop, 12);
        viewIdMap.put(com.rennero.gftdelivery.R.id.topLayout, 13);
        viewIdMap.put(com.rennero.gftdelivery.R.id.txtCustomerName, 14);
        viewIdMap.put(com.rennero.gftdelivery.R.id.mapsView, 15);
        viewIdMap.put(com.rennero.gftdelivery.R.id.tvKm, 16);
        viewIdMap.put(com.rennero.gftdelivery.R.id.orderDate, 17);
        viewIdMap.put(com.rennero.gftdelivery.R.id.ll_navigateOptions, 18);
        viewIdMap.put(com.rennero.gftdelivery.R.id.imgDirections, 19);
        viewIdMap.put(com.rennero.gftdelivery.R.id.customerFeeback, 20);
        viewIdMap.put(com.rennero.gftdelivery.R.id.itemCount, 21);
        viewIdMap.put(com.rennero.gftdelivery.R.id.img_search, 22);
        viewIdMap.put(com.rennero.gftdelivery.R.id.midLayout, 23);
        viewIdMap.put(com.rennero.gftdelivery.R.id.recylerLayOuts, 24);
        viewIdMap.put(com.rennero.gftdelivery.R.id.recyclerOrderDetails, 25);
        viewIdMap.put(com.rennero.gftdelivery.R.id.view_space, 26);
        viewIdMap.put(com.rennero.gftdelivery.R.id.uploaded_pod, 27);
        viewIdMap.put(com.rennero.gftdelivery.R.id.recylcerPOD, 28);
        viewIdMap.put(com.rennero.gftdelivery.R.id.txt_noItem, 29);
        viewIdMap.put(com.rennero.gftdelivery.R.id.bottomLayout, 30);
        viewIdMap.put(com.rennero.gftdelivery.R.id.amountTobeCollectedtxt, 31);
        viewIdMap.put(com.rennero.gftdelivery.R.id.txt_totalAmt, 32);
        viewIdMap.put(com.rennero.gftdelivery.R.id.txtUnPaid, 33);
        viewIdMap.put(com.rennero.gftdelivery.R.id.imgStateBillDetails, 34);
        viewIdMap.put(com.rennero.gftdelivery.R.id.btn_noshow, 35);
        viewIdMap.put(com.rennero.gftdelivery.R.id.btn_deliver, 36);
    }

    /**
     * Shadows a bottomLayout field of the parent. This one is slot 1 and follows enabledFlag,
     * while super.bottomLayout follows loadingFlag, so the wrong qualifier switches the wrong
     * view.
     */
    @NonNull
    private final LinearLayout bottomLayout;
    /**
     * Slot 4, shown only while visibleFlag is false.
     */
    @NonNull
    private final LinearLayout reasonLayout;
    /**
     * Starts at -1 so hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1L;

    public OrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 37 slots, 0 to 36: slots 5 to 36 are named in viewIdMap, and slots 0 to 4 are cast
        // directly in the constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 37, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean contentVisibleFlag;
        boolean rescheduleButtonFlag;
        boolean reasonItemFlag;
        int reasonLayoutinternalViewReasonLayoutAndroidViewViewVISIBLEReasonLayoutinternalViewReasonLayoutAndroidViewViewGONE = 0;
        int contentLayoutAndroidViewViewVISIBLE = 0;
        int rescheduleButtonAndroidViewViewGONE = 0;
        int bottomLayoutAndroidViewViewGONE = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flags are read after the snapshot and outside the lock, so the pass uses their
        // values at this moment.
        contentVisibleFlag = loadingFlag;
        rescheduleButtonFlag = visibleFlag;
        reasonItemFlag = enabledFlag;
        // Mask 0x24 is bit 0x20 from invalidateAll plus 0x4. Bits 0x40 and above are set only on
        // the local copy, to record which branch was taken.
        long v_1 = dirtyFlags & 0b100100L;
        if (v_1 != 0) {
            if (v_1 != 0) {
                dirtyFlags |= contentVisibleFlag ? 0x800L : 0x400L;
            }
            contentLayoutAndroidViewViewVISIBLE = contentVisibleFlag ? View.VISIBLE : View.GONE;
        }
        long v_2 = dirtyFlags & 0b101000L;
        if (v_2 != 0) {
            if (v_2 != 0) {
                dirtyFlags |= rescheduleButtonFlag ? 0x2000L : 0x1000L;
            }
            // The reason layout is shown exactly when the reschedule button is hidden.
            boolean notRescheduleButtonFlag = !rescheduleButtonFlag;
            // Example: visibleFlag true gives btnReschdule VISIBLE and reasonLayout GONE; false
            // gives the reverse.
            rescheduleButtonAndroidViewViewGONE = rescheduleButtonFlag ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x28) != 0) {
                dirtyFlags |= notRescheduleButtonFlag ? 0x200L : 0x100L;
            }
            reasonLayoutinternalViewReasonLayoutAndroidViewViewVISIBLEReasonLayoutinternalViewReasonLayoutAndroidViewViewGONE = notRescheduleButtonFlag ? View.VISIBLE : View.GONE;
        }
        long v_3 = dirtyFlags & 0x30;
        if (v_3 != 0) {
            if (v_3 != 0) {
                dirtyFlags |= (reasonItemFlag) ? 0x80L : 0x40L;
            }
            // Example: enabledFlag false hides this.bottomLayout whatever the other two flags are.
            bottomLayoutAndroidViewViewGONE = (reasonItemFlag) ? View.VISIBLE : View.GONE;
        }
        // Visibility is applied only after all values are computed, and each view is touched only
        // when its own mask matched.
        if ((dirtyFlags & 0x28) != 0) {
            this.btnReschdule.setVisibility(rescheduleButtonAndroidViewViewGONE);
            this.reasonLayout.setVisibility(reasonLayoutinternalViewReasonLayoutAndroidViewViewVISIBLEReasonLayoutinternalViewReasonLayoutAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x30) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0b100100L) != 0) {
            // loadingFlag true shows this view; false sets it GONE, so it takes no space in the
            // layout.
            super.bottomLayout.setVisibility(contentLayoutAndroidViewViewVISIBLE);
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
            // Assigns 0x20, which alone passes all three masks.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; a mismatch fails here with
        // ClassCastException, and a wrong slot puts a view in the wrong parent field.
        super(bindingComponent, root, 0,
                (TextView) bindings[31], (RelativeLayout) bindings[30],
                (Button) bindings[36], (RelativeLayout) bindings[35],
                (Button) bindings[3], (TextView) bindings[20],
                (TextView) bindings[19], (ImageView) bindings[22],
                (ImageView) bindings[34], (TextView) bindings[21],
                (LinearLayout) bindings[12], (RelativeLayout) bindings[18],
                (NestedScrollView) bindings[11], (LinearLayout) bindings[15],
                (RelativeLayout) bindings[23], (TextView) bindings[17],
                (RelativeLayout) bindings[2], (ProgressBar) bindings[10],
                (RecyclerView) bindings[25], (RecyclerView) bindings[28],
                (RelativeLayout) bindings[24], (ImageView) bindings[9],
                (ConstraintLayout) bindings[0], (ImageView) bindings[8],
                (TextView) bindings[7], (ImageView) bindings[6],
                (RelativeLayout) bindings[13], (TextView) bindings[16],
                (TextView) bindings[14], (TextView) bindings[29],
                (TextView) bindings[32], (TextView) bindings[33],
                (TextView) bindings[27], (View) bindings[26],
                (RelativeLayout) bindings[5]);
        // Tags are cleared on the five views this binding controls directly, before setRootTag
        // links the root view to this binding.
        this.btnReschdule.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.reasonLayout = (LinearLayout) bindings[4];
        this.reasonLayout.setTag(null);
        super.bottomLayout.setTag(null);
        this.clsmainLayot.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every mask selected.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
