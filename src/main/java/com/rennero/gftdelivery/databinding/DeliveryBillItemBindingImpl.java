/*
 * Binds one delivery-bill row: its views are mapped once at construction, then each rebind works
 * out two visibilities from the bound bill and the mHasBills flag and applies them to rlBills and
 * llBills. Pending work is kept as bits in mDirtyFlags. invalidateAll sets a bit that both update
 * masks cover, and requestRebind schedules a pass. executeBindings takes and clears the bits under
 * the object lock before computing. Delivery status is tested against four codes in turn, and each
 * later test runs only if the earlier ones missed.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeliveryBillItemBindingImpl extends DeliveryBillsBinding {

    /**
     * No included layouts, so the mapping call receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the 24-entry bindings array read by the constructor; slots
     * 0 to 2 are not listed, and the constructor reads slot 0 as the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.textTopHeading, 3);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.searchIcon, 4);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.layTop, 5);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.topLayout, 6);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtStoreDetial, 7);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtStoreNames, 8);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtStoreAddress, 9);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.ll_navigateOptions, 10);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.imgDirections, 11);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtCusotmerMapMinutes, 12);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.layBottom, 13);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.topiLay, 14);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtCustomerName, 15);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtCustomerNames, 16);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtCustomerAddress, 17);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.llNavigateAddress, 18);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.imgDirectionsNew, 19);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtCustomerShippingNumber, 20);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.bottomLayout, 21);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.btn_noshowl, 22);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.btn_deliverl, 23);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit starts set, so the object reports pending bindings even before the constructor's
     * invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's views into 24 slots, one past the highest id slot of 23, and hands the array
     * to the private constructor.
     */
    public DeliveryBillItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the mapped views to the superclass by slot, then clears tags on the root, rlBills and
     * llBills, attaches this binding to the root and schedules the first bind.
     */
    private DeliveryBillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.Button) bindings[23]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.rlBills.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llBills.setTag(null);
        setRootTag(root);
        // Starting from a full invalidation makes the first executeBindings apply both
        // visibilities, whichever variables have been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 lies inside both the 0x44 and 0x60 masks tested in executeBindings, so a
                // full invalidation recomputes both rlBills and llBills.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: bits set by another thread after this point stay in
            // mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.rennero.gftdelivery.model.entity.DeliveryBills localBill = mDeliveryBills;
        // localActionsHidden holds mHasBills unchanged, and llBills is shown only when it is
        // false.
        boolean localActionsHidden = mHasBills;
        java.lang.String billCustomerLocation = null;
        int navigationLayoutVisibility = 0;
        java.lang.String billDeliveryStatus = null;
        boolean statusUD = false;

        // Status work runs when bit 0x4 or 0x40 is set; a null bill leaves the status null, which
        // makes every status test false.
        long andedResult0 = dirtyFlags & 0x44L;
        if (andedResult0 != 0) {
            if (localBill != null) {
                // read bill.getDeliveryStatus()
                billDeliveryStatus = localBill.getDeliveryStatus();
            }
            if (billDeliveryStatus != null) {
                // read bill.getDeliveryStatus().equals("UD")
                statusUD = billDeliveryStatus.equals("UD");
            }
            // 0x2000 records that the status is not UD, and only that bit allows the C test below
            // to run.
            if((dirtyFlags & 0x44L) != 0) {
                if(statusUD) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // hideNavigation starts true, so the navigation row stays hidden unless the status chain
        // and the location length below clear it.
        boolean hideNavigation = true;
        // Action-row visibility depends only on mHasBills, under bits 0x20 and 0x40.
        long andedResult1 = dirtyFlags & 0x60L;
        int actionLayoutVisibility = 0;
        if (andedResult1 != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(!localActionsHidden) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read !actionsHidden ? View.VISIBLE : View.GONE
            actionLayoutVisibility = ((!localActionsHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        boolean statusUDOrC = false;
        // Each test runs only when the previous bit recorded a miss. Status RS, for example, gives
        // UD false, C false and RS true, and statusClosed then becomes true without testing D.
        if ((dirtyFlags & 0x2000L) != 0 && billDeliveryStatus != null) {
            // read bill.getDeliveryStatus().equals("C")
            statusUDOrC = billDeliveryStatus.equals("C");
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (statusUD) {
                statusUDOrC = true;
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(statusUDOrC) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            // Without 0x44 no status was read, so the combined flag is forced false.
            statusUDOrC = false;
        }

        boolean statusUDOrCOrRS = false;
        if ((dirtyFlags & 0x800L) != 0 && billDeliveryStatus != null) {
            // read bill.getDeliveryStatus().equals("RS")
            statusUDOrCOrRS = billDeliveryStatus.equals("RS");
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (statusUDOrC) {
                statusUDOrCOrRS = true;
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(statusUDOrCOrRS) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            statusUDOrCOrRS = false;
        }

        boolean statusClosed = false;
        // statusClosed ends true for UD, C, RS or D; a null status leaves it false.
        if ((dirtyFlags & 0x8000L) != 0 && billDeliveryStatus != null) {
            // read bill.getDeliveryStatus().equals("D")
            statusClosed = billDeliveryStatus.equals("D");
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (statusUDOrCOrRS) {
                statusClosed = true;
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(statusClosed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            statusClosed = false;
        }

        // A location counts as usable at five or more characters, and a null location counts as
        // length 0: a 9-character location gives false, a 4-character one gives true.
        boolean locationTooShort = false;
        // 0x20000 is set only when none of the four codes matched, so the customer location is
        // read only for open bills.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (localBill != null) {
                // read bill.getCustomerLocation()
                billCustomerLocation = localBill.getCustomerLocation();
            }
            // read bill.getCustomerLocation().length() < 5
            locationTooShort = ((billCustomerLocation != null) ? billCustomerLocation.length() : 0) < 5;
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // the navigation row is hidden for closed bills and bills without a usable location
            if (!statusClosed) {
                // Only an open bill can clear hideNavigation, and then only with a location of at
                // least five characters.
                hideNavigation = locationTooShort;
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(hideNavigation) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (hideNavigation) {
                // Otherwise navigationLayoutVisibility keeps 0, which is the value of
                // View.VISIBLE.
                navigationLayoutVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // rlBills is written only when status bits were dirty, so a change to mHasBills alone
            // leaves it untouched.
            this.rlBills.setVisibility(navigationLayoutVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.llBills.setVisibility(actionLayoutVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id.
        return false;
    }
}
