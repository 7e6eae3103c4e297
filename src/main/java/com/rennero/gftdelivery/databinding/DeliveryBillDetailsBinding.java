/*
 * Binds a delivery-bill details layout: nine boolean setters each store a state, mark their own
 * bit in a shared dirty mask and ask for a rebind. executeBindings later turns the marked states
 * into VISIBLE or GONE on the views tied to them. The view references come from a single lookup
 * over the root view, and the private constructor hands them to the superclass or keeps them in
 * its own fields. setVariable routes numeric variable ids to the same setters, and invalidateAll
 * forces every group to be recomputed. The tail of executeBindings also runs on every pass,
 * reading inherited mode fields to set the failure button's tag and label and the visibility of
 * the action, search, pod and pickup-image layouts.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.activity.callbacks.ReturnItemsListener;
import com.rennero.gftdelivery.model.entity.DeliveryBills;
import com.google.android.material.appbar.AppBarLayout;

public class DeliveryBillDetailsBinding extends DeliveryBillsBinding2 {
    /**
     * With no included layouts, mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the slot the private constructor reads it from. A slot changed here
     * without the matching cast there either hands a field the wrong view or throws
     * ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x4 pickup, 0x8 no-show, 0x10 delivering, 0x20 store, 0x80 paid, 0x200 cancelled,
     * 0x400 refund, 0x800 collected, 0x1000 return, 0x2 for mHasCollected, 0x2000 for mHasReturn,
     * and 0x4000 meaning recompute everything. Starting at -1 sets every bit, so nothing is
     * skipped before the first invalidation.
     */
    private long mDirtyFlags = -1;
    /**
     * These copies are read only inside executeBindings, so a write shows on screen only after a
     * rebind pass runs.
     */
    private boolean mIsDelivering, mIsNoShow, mIsPaid, mIsPickup, mIsCancelled, mIsCollected, mIsRefund, mIsReturn,
            mIsStoreVisible, mHasCollected, mHasReturn;

    /**
     * Each of these final layouts comes from a slot below 19 and is toggled only by
     * executeBindings, following one state each; for example, layoutAmounts is visible only while
     * cancelled is true.
     */
    @NonNull
    private final LinearLayout layoutAmounts;
    @NonNull
    private final RelativeLayout layoutPaymentStatus;
    @NonNull
    private final RelativeLayout layoutPickup;
    @NonNull
    private final LinearLayout layoutCollected;
    @NonNull
    private final RelativeLayout layoutStore;
    @NonNull
    private final LinearLayout layoutNavigateStore;
    @NonNull
    private final LinearLayout layoutNavigateCustomer;
    @NonNull
    private final LinearLayout layoutTotals;
    @NonNull
    private final LinearLayout layoutCancel;
    @NonNull
    private final LinearLayout layoutReturn;
    /**
     * These four are tied to no dirty bit and are set on every pass. layoutActions, podLayout and
     * pickupImagesLayout are the same views the superclass also receives from slots 144, 64 and
     * 58, and remainPassYes alone holds slot 153.
     */
    private final LinearLayout layoutActions;
    private final RelativeLayout podLayout;
    private final RelativeLayout pickupImagesLayout;
    private final Button remainPassYes;

    static {
        // The table starts at 19 because slots 0 to 18 are not listed here and must be filled by
        // mapBindings from the layout's binding tags. For example, R.id.btn_rp_yes lands in slot
        // 153, which the private constructor casts to Button for remainPassYes.
        sViewsWithIds.put(R.id.withoutSearch, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.text_billno, 21);
        sViewsWithIds.put(R.id.imgDirectionsD, 22);
        sViewsWithIds.put(R.id.searchIcon, 23);
        sViewsWithIds.put(R.id.refreshIcon, 24);
        sViewsWithIds.put(R.id.progressbar, 25);
        sViewsWithIds.put(R.id.imgLayout, 26);
        sViewsWithIds.put(R.id.noData, 27);
        sViewsWithIds.put(R.id.txtDesciptionNoData, 28);
        sViewsWithIds.put(R.id.retry, 29);
        sViewsWithIds.put(R.id.mainLayouts, 30);
        sViewsWithIds.put(R.id.mainLay, 31);
        sViewsWithIds.put(R.id.topLayout, 32);
        sViewsWithIds.put(R.id.txtCustomerName, 33);
        sViewsWithIds.put(R.id.txtCustomerAddress, 34);
        sViewsWithIds.put(R.id.mapViewLay, 35);
        sViewsWithIds.put(R.id.tvKm, 36);
        sViewsWithIds.put(R.id.orderDate, 37);
        sViewsWithIds.put(R.id.txtDistanceNormalOne, 38);
        sViewsWithIds.put(R.id.txtTrayDetails, 39);
        sViewsWithIds.put(R.id.ll_navigateOptions, 40);
        sViewsWithIds.put(R.id.imgDirections, 41);
        sViewsWithIds.put(R.id.txtCallnumber, 42);
        sViewsWithIds.put(R.id.imgCheck, 43);
        sViewsWithIds.put(R.id.txtDelivedbillNo, 44);
        sViewsWithIds.put(R.id.txtBillDeliverdAmount, 45);
        sViewsWithIds.put(R.id.txtPaidVaiDelivery, 46);
        sViewsWithIds.put(R.id.txtDeliverOn, 47);
        sViewsWithIds.put(R.id.txtCustomer, 48);
        sViewsWithIds.put(R.id.txtDeliveryCustomer, 49);
        sViewsWithIds.put(R.id.txtCustomerNunber, 50);
        sViewsWithIds.put(R.id.txtOrderCancel, 51);
        sViewsWithIds.put(R.id.txtMoneyCancel, 52);
        sViewsWithIds.put(R.id.txtReasons, 53);
        sViewsWithIds.put(R.id.txtCustomerCancelOrder, 54);
        sViewsWithIds.put(R.id.txtDeliveryCustomerCancelOrder, 55);
        sViewsWithIds.put(R.id.txtCustomerNunberCancelOrder, 56);
        sViewsWithIds.put(R.id.customerFeeback, 57);
        sViewsWithIds.put(R.id.pod_screen_layl_yet, 58);
        sViewsWithIds.put(R.id.view_spacel_yet, 59);
        sViewsWithIds.put(R.id.uploaded_podl_yet, 60);
        sViewsWithIds.put(R.id.recylcerPODl_yet, 61);
        sViewsWithIds.put(R.id.txtCustomerRecieverName, 62);
        sViewsWithIds.put(R.id.imgSignature, 63);
        sViewsWithIds.put(R.id.pod_screen_layl, 64);
        sViewsWithIds.put(R.id.view_spacel, 65);
        sViewsWithIds.put(R.id.uploaded_podl, 66);
        sViewsWithIds.put(R.id.recylcerPODl, 67);
        sViewsWithIds.put(R.id.searchContainLayout, 68);
        sViewsWithIds.put(R.id.midLayout, 69);
        sViewsWithIds.put(R.id.txt, 70);
        sViewsWithIds.put(R.id.txttoDleiver, 71);
        sViewsWithIds.put(R.id.recylerLayOuts, 72);
        sViewsWithIds.put(R.id.recyclerOrderDetails, 73);
        sViewsWithIds.put(R.id.txt_noIteml, 74);
        sViewsWithIds.put(R.id.layoutForMarketPlace, 75);
        sViewsWithIds.put(R.id.txtStoreDetial, 76);
        sViewsWithIds.put(R.id.txtStoreNames, 77);
        sViewsWithIds.put(R.id.txtStoreAddress, 78);
        sViewsWithIds.put(R.id.mapsView, 79);
        sViewsWithIds.put(R.id.storeViewOne, 80);
        sViewsWithIds.put(R.id.ll_navigateOptionsStoreLayout, 81);
        sViewsWithIds.put(R.id.imgDirectionsStoreDetails, 82);
        sViewsWithIds.put(R.id.txtCallnumberStore, 83);
        sViewsWithIds.put(R.id.txtDistance, 84);
        sViewsWithIds.put(R.id.viewLast, 85);
        sViewsWithIds.put(R.id.bottomLayout, 86);
        sViewsWithIds.put(R.id.amountTobeCollectedtxt, 87);
        sViewsWithIds.put(R.id.txt_totalAmtl, 88);
        sViewsWithIds.put(R.id.txtUnPaid, 89);
        sViewsWithIds.put(R.id.imgStateBillDetails, 90);
        sViewsWithIds.put(R.id.txtDeliveryBillStatus, 91);
        sViewsWithIds.put(R.id.btn_noshowl, 92);
        sViewsWithIds.put(R.id.btn_deliverl, 93);
        sViewsWithIds.put(R.id.txtPaymentSummary, 94);
        sViewsWithIds.put(R.id.txttotalAmount, 95);
        sViewsWithIds.put(R.id.txtTotalAmountTxt, 96);
        sViewsWithIds.put(R.id.refundAmount, 97);
        sViewsWithIds.put(R.id.txtRefundAmount, 98);
        sViewsWithIds.put(R.id.viewInBills, 99);
        sViewsWithIds.put(R.id.txtAmountPaid, 100);
        sViewsWithIds.put(R.id.txtAmoutPaidwhileDelivery, 101);
        sViewsWithIds.put(R.id.txtPaidVia, 102);
        sViewsWithIds.put(R.id.rootViewl, 103);
        sViewsWithIds.put(R.id.ll_orderDetailsView, 104);
        sViewsWithIds.put(R.id.rl_heading, 105);
        sViewsWithIds.put(R.id.toolbarl, 106);
        sViewsWithIds.put(R.id.progressbarl, 107);
        sViewsWithIds.put(R.id.rl_traydetails, 108);
        sViewsWithIds.put(R.id.text_billnol, 109);
        sViewsWithIds.put(R.id.txt_trayDetails, 110);
        sViewsWithIds.put(R.id.txt_paymentType, 111);
        sViewsWithIds.put(R.id.ll_totalamt, 112);
        sViewsWithIds.put(R.id.txt_totalAmt, 113);
        sViewsWithIds.put(R.id.ll_list_header, 114);
        sViewsWithIds.put(R.id.itemOptions, 115);
        sViewsWithIds.put(R.id.img_searchl, 116);
        sViewsWithIds.put(R.id.img_scan, 117);
        sViewsWithIds.put(R.id.label_itemlist, 118);
        sViewsWithIds.put(R.id.searchViewl, 119);
        sViewsWithIds.put(R.id.list_header, 120);
        sViewsWithIds.put(R.id.item_checkbox, 121);
        sViewsWithIds.put(R.id.text_itemName, 122);
        sViewsWithIds.put(R.id.text_itemModifiedQty, 123);
        sViewsWithIds.put(R.id.text_itemQty, 124);
        sViewsWithIds.put(R.id.view1, 125);
        sViewsWithIds.put(R.id.view2, 126);
        sViewsWithIds.put(R.id.recyclerOrderDetailsl, 127);
        sViewsWithIds.put(R.id.view_space, 128);
        sViewsWithIds.put(R.id.uploaded_pod, 129);
        sViewsWithIds.put(R.id.recylcerPOD, 130);
        sViewsWithIds.put(R.id.txt_noItem, 131);
        sViewsWithIds.put(R.id.ll_bottomLayout, 132);
        sViewsWithIds.put(R.id.ll_layoutAmt, 133);
        sViewsWithIds.put(R.id.OrderDetails, 134);
        sViewsWithIds.put(R.id.ll_collectedAmt, 135);
        sViewsWithIds.put(R.id.title_payableAmt, 136);
        sViewsWithIds.put(R.id.txt_amtPayable, 137);
        sViewsWithIds.put(R.id.ll_returnAmt, 138);
        sViewsWithIds.put(R.id.title_returnAmt, 139);
        sViewsWithIds.put(R.id.txt_returnedAmt, 140);
        sViewsWithIds.put(R.id.ll_calculateAmt, 141);
        sViewsWithIds.put(R.id.title_collectedAmt, 142);
        sViewsWithIds.put(R.id.txt_collectedAmt, 143);
        sViewsWithIds.put(R.id.ll_button, 144);
        sViewsWithIds.put(R.id.btn_pickupl, 145);
        sViewsWithIds.put(R.id.btn_noshow, 146);
        sViewsWithIds.put(R.id.btn_deliver, 147);
        sViewsWithIds.put(R.id.bottomSheetLayout, 148);
        sViewsWithIds.put(R.id.appBarLayout, 149);
        sViewsWithIds.put(R.id.view, 150);
        sViewsWithIds.put(R.id.bottomRecyclerView, 151);
        sViewsWithIds.put(R.id.btnSubmit, 152);
        sViewsWithIds.put(R.id.btn_rp_yes, 153);
    }

    /**
     * Looks up every view under root once and passes the resulting array to the private
     * constructor, which does all the casts.
     */
    public DeliveryBillDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 154 is the size of the bindings array. It must be one above the highest slot used, 153;
        // a larger slot would index out of bounds in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 154, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the listener without a dirty bit or rebind, so nothing in executeBindings depends on
     * it. setVariable routes no id to this method.
     */
    @Override
    public void setHandler(@Nullable ReturnItemsListener listener) {
        this.handler = listener;
    }

    /**
     * Each of the nine state setters follows the same order. It stores the value, then ORs its bit
     * under the monitor that executeBindings and invalidateAll also lock, then announces the same
     * id setVariable accepts, then requests a rebind. There is no equality check, so setting the
     * same value again still schedules a pass.
     */
    public void setIsDelivering(boolean isDelivering) {
        this.mIsDelivering = isDelivering;
        synchronized (DeliveryBillDetailsBinding.this) {
            // 0x10 selects the delivering group: true shows actionButton and hides
            // layoutCollected, and false does the reverse.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        // requestRebind schedules executeBindings rather than running it here, so several setters
        // called before the pass runs are served by one pass that sees all their bits.
        super.requestRebind();
    }

    public void setIsNoShow(boolean isNoShow) {
        this.mIsNoShow = isNoShow;
        synchronized (DeliveryBillDetailsBinding.this) {
            // 0x8 drives layoutNavigateCustomer alone, which is visible only while no-show is
            // true.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setIsPaid(boolean isPaid) {
        this.mIsPaid = isPaid;
        synchronized (DeliveryBillDetailsBinding.this) {
            // 0x80 drives layoutNavigateStore alone, which is visible only while paid is true.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setIsPickup(boolean isPickup) {
        this.mIsPickup = isPickup;
        synchronized (DeliveryBillDetailsBinding.this) {
            // 0x4 swaps two layouts: pickup true shows layoutStore and hides layoutPickup, and
            // false does the opposite.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setIsCancelled(boolean isCancelled) {
        this.mIsCancelled = isCancelled;
        synchronized (DeliveryBillDetailsBinding.this) {
            // 0x200 shows layoutAmounts and hides detailLayout when true, and does the reverse
            // when false.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setIsCollected(boolean isCollected) {
        this.mIsCollected = isCollected;
        synchronized (DeliveryBillDetailsBinding.this) {
            // 0x800 drives countText alone.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setIsRefund(boolean isRefund) {
        this.mIsRefund = isRefund;
        synchronized (DeliveryBillDetailsBinding.this) {
            // 0x400 drives layoutReturn and searchView, though searchView's final state is decided
            // again at the end of every pass.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setIsReturn(boolean isReturn) {
        this.mIsReturn = isReturn;
        synchronized (DeliveryBillDetailsBinding.this) {
            // 0x1000 hides contentLayout and listLayout and shows closeText when true, and does
            // the reverse when false.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public void setIsStoreVisible(boolean isStoreVisible) {
        this.mIsStoreVisible = isStoreVisible;
        synchronized (DeliveryBillDetailsBinding.this) {
            // 0x20 drives layoutCancel alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Stores the bill in the inherited field without a dirty bit or rebind; executeBindings never
     * reads it, so no view here changes when it changes.
     */
    @Override
    public void setBill(@Nullable DeliveryBills bill) {
        this.mBill = bill;
    }

    // The flags below are kept for the screen; none of them drives a view in this layout.
    @Override
    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    @Override
    public void setShowError(boolean showError) {
        this.showError = showError;
    }

    @Override
    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void setShowList(boolean showList) {
        this.showList = showList;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // re-marks its bit and gets a later pass instead of being lost.
        synchronized (DeliveryBillDetailsBinding.this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all groups in this pass see one consistent
        // value even if a setter writes the field meanwhile.
        boolean hasCollected = this.mHasCollected;
        boolean isPickup = this.mIsPickup;
        boolean isNoShow = this.mIsNoShow;
        boolean isDelivering = this.mIsDelivering;
        boolean isStoreVisible = this.mIsStoreVisible;
        boolean isPaid = this.mIsPaid;
        boolean isCancelled = this.mIsCancelled;
        boolean isRefund = this.mIsRefund;
        boolean isCollected = this.mIsCollected;
        boolean isReturn = this.mIsReturn;
        boolean hasReturn = this.mHasReturn;

        // Zero equals View.VISIBLE, but each local is written to a view only under the same mask
        // that computed it, so an uncomputed default never reaches a view.
        int hasCollectedVisibility = 0;
        int isPickupVisibility = 0;
        int notPickupVisibility = 0;
        int isNoShowVisibility = 0;
        int isDeliveringVisibility = 0;
        int notDeliveringVisibility = 0;
        int isStoreVisibleVisibility = 0;
        int isPaidVisibility = 0;
        int isCancelledVisibility = 0;
        int notCancelledVisibility = 0;
        int isRefundVisibility = 0;
        int isCollectedVisibility = 0;
        int isReturnVisibility = 0;
        int notReturnVisibility = 0;
        int hasReturnVisibility = 0;

        // The flags set on the high bits below only mark the chosen branch; they are not read afterwards.
        if ((dirtyFlags & 0x4002L) != 0) {
            if ((dirtyFlags & 0x4002L) != 0) {
                if (hasCollected) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // Every group tests its own bit together with 0x4000, the bit invalidateAll sets, so a
            // full invalidation recomputes all groups. For example, after only setIsPaid(true) the
            // snapshot is 0x80; only the paid group matches 0x4080, and only layoutNavigateStore
            // is updated.
            hasCollectedVisibility = hasCollected ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x4004L) != 0) {
            if ((dirtyFlags & 0x4004L) != 0) {
                if (isPickup) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // layoutPickup follows notPickup and layoutStore follows isPickup, so after this group
            // runs exactly one of the two is visible.
            boolean notPickup = !isPickup;
            isPickupVisibility = isPickup ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x4004L) != 0) {
                if (notPickup) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            notPickupVisibility = notPickup ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x4008L) != 0) {
            if ((dirtyFlags & 0x4008L) != 0) {
                if (isNoShow) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            isNoShowVisibility = isNoShow ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x4010L) != 0) {
            if ((dirtyFlags & 0x4010L) != 0) {
                if (isDelivering) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            // actionButton follows isDelivering and layoutCollected follows its negation, so the
            // two are never shown together after this group runs.
            boolean notDelivering = !isDelivering;
            isDeliveringVisibility = isDelivering ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x4010L) != 0) {
                if (notDelivering) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            notDeliveringVisibility = notDelivering ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x4020L) != 0) {
            if ((dirtyFlags & 0x4020L) != 0) {
                if (isStoreVisible) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            isStoreVisibleVisibility = isStoreVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x4080L) != 0) {
            if ((dirtyFlags & 0x4080L) != 0) {
                if (isPaid) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            isPaidVisibility = isPaid ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x4200L) != 0) {
            if ((dirtyFlags & 0x4200L) != 0) {
                if (isCancelled) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            isCancelledVisibility = isCancelled ? View.VISIBLE : View.GONE;
            // layoutAmounts follows isCancelled and detailLayout follows notCancelled, so exactly
            // one of them is visible after this group runs.
            boolean notCancelled = !isCancelled;
            if ((dirtyFlags & 0x4200L) != 0) {
                if (notCancelled) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            notCancelledVisibility = notCancelled ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x4400L) != 0) {
            if ((dirtyFlags & 0x4400L) != 0) {
                if (isRefund) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            isRefundVisibility = isRefund ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x4800L) != 0) {
            if ((dirtyFlags & 0x4800L) != 0) {
                if (isCollected) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            isCollectedVisibility = isCollected ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x5000L) != 0) {
            if ((dirtyFlags & 0x5000L) != 0) {
                if (isReturn) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            isReturnVisibility = isReturn ? View.VISIBLE : View.GONE;
            // closeText follows isReturn while contentLayout and listLayout follow notReturn, so
            // the return view and the list views replace each other.
            boolean notReturn = !isReturn;
            if ((dirtyFlags & 0x5000L) != 0) {
                if (notReturn) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            notReturnVisibility = notReturn ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6000L) != 0) {
            if ((dirtyFlags & 0x6000L) != 0) {
                if (hasReturn) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            hasReturnVisibility = hasReturn ? View.VISIBLE : View.GONE;
        }

        // A view is written only when its group's bit is in this pass's snapshot. A view whose
        // state did not change keeps whatever visibility it already has, including one set from
        // outside this class.
        if ((dirtyFlags & 0x4010L) != 0) {
            this.actionButton.setVisibility(isDeliveringVisibility);
            this.layoutCollected.setVisibility(notDeliveringVisibility);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.contentLayout.setVisibility(notReturnVisibility);
            this.listLayout.setVisibility(notReturnVisibility);
            this.closeText.setVisibility(isReturnVisibility);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.countText.setVisibility(isCollectedVisibility);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.layoutAmounts.setVisibility(isCancelledVisibility);
            this.detailLayout.setVisibility(notCancelledVisibility);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            this.layoutPaymentStatus.setVisibility(hasCollectedVisibility);
            this.backImage.setVisibility(hasCollectedVisibility);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            this.layoutPickup.setVisibility(notPickupVisibility);
            this.layoutStore.setVisibility(isPickupVisibility);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            this.layoutNavigateStore.setVisibility(isPaidVisibility);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            this.layoutNavigateCustomer.setVisibility(isNoShowVisibility);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.layoutTotals.setVisibility(hasReturnVisibility);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            this.layoutCancel.setVisibility(isStoreVisibleVisibility);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.layoutReturn.setVisibility(isRefundVisibility);
            this.searchView.setVisibility(isRefundVisibility);
        }
        // The screen states OrderDetails sets: a yet-to-pick-up bill is picked up (status 1), any
        // other goes back as delivery failed (0); the remain-pass confirmation sends the same.
        String status = mIsPendingMode ? "1" : "0";
        // From here on no dirty bit guards anything. These lines run on every pass and read the
        // inherited mode fields as they stand at that moment, so a change to one of them appears
        // at the next pass, whatever triggered it.
        this.btnDeliveryFailed.setTag(status);
        this.remainPassYes.setTag(status);
        // The label follows the same mode flag as the tag, so the button's text and the status it
        // carries always change together.
        this.btnDeliveryFailed.setText(mIsPendingMode ? R.string.pick_up_order_billdetails : R.string.delivery_failed);
        // layoutActions and btnAction share one condition, so they are shown and hidden together.
        this.layoutActions.setVisibility(mIsActionsVisible ? View.VISIBLE : View.GONE);
        this.btnAction.setVisibility(mIsActionsVisible ? View.VISIBLE : View.GONE);
        // Because this line is unguarded and runs after the refund block, it decides the search
        // view's final state on every pass: visible when search mode is on or refund is true, gone
        // otherwise.
        this.searchView.setVisibility(mIsSearch || isRefund ? View.VISIBLE : View.GONE);
        // podLayout and pickupImagesLayout are the same view objects the superclass received from
        // slots 64 and 58, so these calls change views the superclass also holds.
        this.podLayout.setVisibility(mShowPod ? View.VISIBLE : View.GONE);
        this.pickupImagesLayout.setVisibility(mShowingYetToPickUpList ? View.VISIBLE : View.GONE);
    }

    /**
     * Reports true while any bit waits, including the 0x4000 that the constructor leaves through
     * invalidateAll until the first pass. With no included layouts, there is nothing else to
     * check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 0x4000 instead of ORing it drops other pending bits safely, because every group's
     * mask includes 0x4000 and the next pass still recomputes them all.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * The superclass is told of 0 observed fields, so every id returns false and no rebind is ever
     * requested from this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Each argument casts one slot of the lookup array in the order of the superclass
     * constructor's parameters. Many slots share a type such as TextView, so swapping two of them
     * still compiles but binds the wrong views. A slot holding a different view type throws
     * ClassCastException here.
     */
    private DeliveryBillDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[134]
                , (TextView) bindings[87]
                , (AppBarLayout) bindings[149]
                , (RelativeLayout) bindings[86]
                , (RecyclerView) bindings[151]
                , (RelativeLayout) bindings[148]
                , (Button) bindings[147]
                , (Button) bindings[93]
                , (Button) bindings[146]
                , (RelativeLayout) bindings[92]
                , (Button) bindings[15]
                , (Button) bindings[145]
                , (Button) bindings[152]
                , (TextView) bindings[57]
                , (ImageView) bindings[43]
                , (ImageView) bindings[41]
                , (LinearLayout) bindings[22]
                , (ImageView) bindings[82]
                , (ImageView) bindings[26]
                , (ImageView) bindings[117]
                , (ImageView) bindings[12]
                , (ImageView) bindings[116]
                , (ImageView) bindings[63]
                , (ImageView) bindings[90]
                , (CheckBox) bindings[121]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[115]
                , (TextView) bindings[118]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[75]
                , (LinearLayout) bindings[120]
                , (RelativeLayout) bindings[132]
                , (LinearLayout) bindings[144]
                , (LinearLayout) bindings[141]
                , (LinearLayout) bindings[135]
                , (LinearLayout) bindings[133]
                , (RelativeLayout) bindings[114]
                , (RelativeLayout) bindings[40]
                , (RelativeLayout) bindings[81]
                , (RelativeLayout) bindings[104]
                , (LinearLayout) bindings[138]
                , (LinearLayout) bindings[112]
                , (NestedScrollView) bindings[31]
                , (ConstraintLayout) bindings[30]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[79]
                , (LinearLayout) bindings[69]
                , (TextView) bindings[27]
                , (TextView) bindings[37]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[64]
                , (RelativeLayout) bindings[58]
                , (ConstraintLayout) bindings[2]
                , (ProgressBar) bindings[25]
                , (ProgressBar) bindings[107]
                , (RecyclerView) bindings[73]
                , (RecyclerView) bindings[127]
                , (RecyclerView) bindings[130]
                , (RecyclerView) bindings[67]
                , (RecyclerView) bindings[61]
                , (RelativeLayout) bindings[72]
                , (ImageView) bindings[24]
                , (TextView) bindings[97]
                , (TextView) bindings[29]
                , (AppBarLayout) bindings[105]
                , (RelativeLayout) bindings[108]
                , (ConstraintLayout) bindings[0]
                , (CoordinatorLayout) bindings[103]
                , (RelativeLayout) bindings[68]
                , (ImageView) bindings[23]
                , (SearchView) bindings[13]
                , (SearchView) bindings[119]
                , (View) bindings[80]
                , (TextView) bindings[21]
                , (TextView) bindings[109]
                , (TextView) bindings[123]
                , (TextView) bindings[122]
                , (TextView) bindings[124]
                , (TextView) bindings[142]
                , (TextView) bindings[136]
                , (TextView) bindings[139]
                , (ImageView) bindings[20]
                , (Toolbar) bindings[106]
                , (RelativeLayout) bindings[32]
                , (TextView) bindings[36]
                , (TextView) bindings[70]
                , (TextView) bindings[100]
                , (TextView) bindings[101]
                , (TextView) bindings[137]
                , (TextView) bindings[45]
                , (TextView) bindings[42]
                , (TextView) bindings[83]
                , (TextView) bindings[143]
                , (TextView) bindings[48]
                , (TextView) bindings[34]
                , (TextView) bindings[54]
                , (TextView) bindings[33]
                , (TextView) bindings[50]
                , (TextView) bindings[56]
                , (TextView) bindings[62]
                , (TextView) bindings[44]
                , (TextView) bindings[47]
                , (TextView) bindings[91]
                , (TextView) bindings[49]
                , (TextView) bindings[55]
                , (TextView) bindings[28]
                , (TextView) bindings[84]
                , (TextView) bindings[38]
                , (TextView) bindings[52]
                , (TextView) bindings[131]
                , (TextView) bindings[74]
                , (TextView) bindings[51]
                , (TextView) bindings[46]
                , (TextView) bindings[102]
                , (TextView) bindings[94]
                , (TextView) bindings[111]
                , (TextView) bindings[53]
                , (TextView) bindings[98]
                , (TextView) bindings[140]
                , (TextView) bindings[78]
                , (TextView) bindings[76]
                , (TextView) bindings[77]
                , (TextView) bindings[96]
                , (TextView) bindings[113]
                , (TextView) bindings[88]
                , (TextView) bindings[39]
                , (TextView) bindings[110]
                , (TextView) bindings[89]
                , (TextView) bindings[9]
                , (TextView) bindings[71]
                , (TextView) bindings[95]
                , (TextView) bindings[129]
                , (TextView) bindings[66]
                , (TextView) bindings[60]
                , (View) bindings[150]
                , (View) bindings[125]
                , (View) bindings[126]
                , (View) bindings[99]
                , (View) bindings[85]
                , (View) bindings[128]
                , (View) bindings[65]
                , (View) bindings[59]
                , (RelativeLayout) bindings[19]
        );
        // Tagged views normally have their binding tag cleared after lookup; actionButton is
        // instead given the string "1", which executeBindings leaves alone.
        this.actionButton.setTag("1");
        // setTag(null) removes the binding tags that mapBindings used to find these views, leaving
        // the tag free for other code.
        this.contentLayout.setTag(null);
        this.listLayout.setTag(null);
        this.countText.setTag(null);
        // Slots 1, 4 to 8, 10, 14, 16 and 17 are kept only in this class's own fields; the
        // superclass argument list above reads none of them.
        this.layoutAmounts = (LinearLayout) bindings[1];
        this.layoutAmounts.setTag(null);
        this.layoutPaymentStatus = (RelativeLayout) bindings[10];
        this.layoutPaymentStatus.setTag(null);
        this.layoutPickup = (RelativeLayout) bindings[14];
        this.layoutPickup.setTag(null);
        this.layoutCollected = (LinearLayout) bindings[16];
        this.layoutCollected.setTag(null);
        this.layoutStore = (RelativeLayout) bindings[17];
        this.layoutStore.setTag(null);
        this.layoutNavigateStore = (LinearLayout) bindings[4];
        this.layoutNavigateStore.setTag(null);
        this.layoutNavigateCustomer = (LinearLayout) bindings[5];
        this.layoutNavigateCustomer.setTag(null);
        this.layoutTotals = (LinearLayout) bindings[6];
        this.layoutTotals.setTag(null);
        this.layoutCancel = (LinearLayout) bindings[7];
        this.layoutCancel.setTag(null);
        this.layoutReturn = (LinearLayout) bindings[8];
        this.layoutReturn.setTag(null);
        this.searchView.setTag(null);
        // Slots 144, 64 and 58 are read a second time and give extra references to views the
        // superclass already got. Their tags are not touched because they were found by id, not by
        // tag.
        this.layoutActions = (LinearLayout) bindings[144];
        this.podLayout = (RelativeLayout) bindings[64];
        this.pickupImagesLayout = (RelativeLayout) bindings[58];
        this.remainPassYes = (Button) bindings[153];
        this.detailLayout.setTag(null);
        this.closeText.setTag(null);
        this.backImage.setTag(null);
        // setRootTag links the root view to this binding so it can be found again from the view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only the nine ids also announced by the setters are handled. Any other id, including one
     * meant for the bill or handler, returns false so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            // The cast unboxes a Boolean: a null value throws NullPointerException and any other
            // type throws ClassCastException before the setter runs.
            setIsDelivering((boolean) variable);
        } else if (44 == variableId) {
            setIsNoShow((boolean) variable);
        } else if (49 == variableId) {
            setIsPaid((boolean) variable);
        } else if (50 == variableId) {
            setIsPickup((boolean) variable);
        } else if (57 == variableId) {
            setIsCancelled((boolean) variable);
        } else if (60 == variableId) {
            setIsCollected((boolean) variable);
        } else if (68 == variableId) {
            setIsRefund((boolean) variable);
        } else if (72 == variableId) {
            setIsReturn((boolean) variable);
        } else if (80 == variableId) {
            setIsStoreVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
