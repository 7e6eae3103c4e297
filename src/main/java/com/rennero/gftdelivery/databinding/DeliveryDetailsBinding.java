/*
 * Binding for a delivery details screen with 34 mapped view slots. It keeps the ConstraintLayout
 * root and an inner LinearLayout itself and passes the rest to DeliveryDetailBinding. Two boolean
 * variables, ids 56 and 57, reach the two setters through setVariable. Each setter stores a field,
 * ORs in its own dirty bit, notifies the property and requests a rebind. executeBindings then
 * snapshots and clears the bits and, for each mask that matches, sets the visibility of a group of
 * views. invalidateAll uses bit 128, which all three masks contain, so a full rebind refreshes
 * every group.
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

import com.rennero.gftdelivery.R;

public class DeliveryDetailsBinding extends DeliveryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id go to slots 6 through 33. Slots 0 to 5 are left for the root and the
        // views located by tag, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTopHeading, 6);
        sViewsWithIds.put(R.id.searchIcon, 7);
        sViewsWithIds.put(R.id.mainLay, 8);
        sViewsWithIds.put(R.id.relativelayoutShowBill, 9);
        sViewsWithIds.put(R.id.topLayout, 10);
        sViewsWithIds.put(R.id.txtStoreDetial, 11);
        sViewsWithIds.put(R.id.txtStoreNames, 12);
        sViewsWithIds.put(R.id.txtStoreAddress, 13);
        sViewsWithIds.put(R.id.mapsView, 14);
        sViewsWithIds.put(R.id.ll_navigateOptions, 15);
        sViewsWithIds.put(R.id.imgDirections, 16);
        sViewsWithIds.put(R.id.txtNumber, 17);
        sViewsWithIds.put(R.id.txtDistance, 18);
        sViewsWithIds.put(R.id.txtCusotmerMapMinutes, 19);
        sViewsWithIds.put(R.id.topiLay, 20);
        sViewsWithIds.put(R.id.txtCustomerName, 21);
        sViewsWithIds.put(R.id.txtCustomerNames, 22);
        sViewsWithIds.put(R.id.txtCustomerAddress, 23);
        sViewsWithIds.put(R.id.llNavigateAddress, 24);
        sViewsWithIds.put(R.id.imgDirectionsNew, 25);
        sViewsWithIds.put(R.id.txtCustomerShippingNumber, 26);
        sViewsWithIds.put(R.id.btn_noshowl, 27);
        sViewsWithIds.put(R.id.btn_deliverl, 28);
        sViewsWithIds.put(R.id.imgLayout, 29);
        sViewsWithIds.put(R.id.noData, 30);
        sViewsWithIds.put(R.id.txtDesciptionNoData, 31);
        sViewsWithIds.put(R.id.retry, 32);
        sViewsWithIds.put(R.id.progressbar, 33);
    }
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final LinearLayout mainContainer;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 128.
     */
    private long mDirtyFlags = -1;

    public DeliveryDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private DeliveryDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These 33 casts must follow the parent constructor's parameter order exactly. A wrong
        // index throws ClassCastException or wires the wrong view into a field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (Button) bindings[28]
                , (RelativeLayout) bindings[27]
                , (ImageView) bindings[16]
                , (ImageView) bindings[25]
                , (ImageView) bindings[29]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[15]
                , (NestedScrollView) bindings[8]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[30]
                , (ProgressBar) bindings[33]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[32]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[26]
                , (TextView) bindings[31]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[1]
        );
        this.detailsLayout.setTag(null);
        this.totalsLayout.setTag(null);
        this.itemsLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.mainContainer = (LinearLayout) bindings[5];
        this.mainContainer.setTag(null);
        this.bottomLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setShowDetails(boolean showDetails) {
        this.showTotals = showDetails;
        synchronized (this) {
            // Bit 8 lies inside mask 0x88, so the next pass reapplies the visibility of the three
            // views driven by showTotals.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setShowTotals(boolean showTotals) {
        this.showFooter = showTotals;
        synchronized (this) {
            // Bit 64 lies inside mask 0xc0, which drives only mainContainer's visibility from
            // showFooter.
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // then sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean showDetails = this.showDetails;
        boolean showTotals = this.showTotals;
        boolean showFooter = this.showFooter;

        // The values are View constants used as numbers: 0 is VISIBLE and 8 is GONE.
        int mainContainerVisibility = 0;
        int bottomLayoutVisibility;
        int detailsVisibility;

        if ((dirtyFlags & 0x84) != 0) {
            boolean hideDetails = !showDetails;
            if ((dirtyFlags & 0x84) != 0) {
                dirtyFlags |= hideDetails ? 2048 : 1024;
            }
            // bottomLayout is VISIBLE (0) when showDetails is false and GONE (8) when it is true.
            bottomLayoutVisibility = hideDetails ? 0 : 8;
        } else {
            bottomLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x88) != 0) {
            if ((dirtyFlags & 0x88) != 0) {
                dirtyFlags |= showTotals ? 8192 : 4096;
            }
            // For example, showTotals true gives 0, so the three views below become VISIBLE; false
            // gives 8, so they become GONE.
            detailsVisibility = showTotals ? 0 : 8;
        } else {
            detailsVisibility = 0;
        }
        if ((dirtyFlags & 0xc0) != 0) {
            if ((dirtyFlags & 0xc0) != 0) {
                dirtyFlags |= showFooter ? 512 : 256;
            }
            mainContainerVisibility = showFooter ? 0 : 8;
        }
        // Each group of views is touched only when its mask matched, so the other views keep
        // whatever the last pass set.
        if ((dirtyFlags & 0x88) != 0) {
            this.detailsLayout.setVisibility(detailsVisibility);
            this.totalsLayout.setVisibility(detailsVisibility);
            this.itemsLayout.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0xc0) != 0) {
            this.mainContainer.setVisibility(mainContainerVisibility);
        }
        if ((dirtyFlags & 0x84) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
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
            // Replaces the pending bits with 128 rather than ORing it in. Because 128 is in all
            // three masks, this still covers every update.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 56 and 57 are accepted. The (boolean) cast unboxes the argument, so a null or
        // non-Boolean value throws before any setter runs.
        boolean variableSet = true;
        if (56 == variableId) {
            setShowDetails((boolean) variable);
        } else if (57 == variableId) {
            setShowTotals((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
