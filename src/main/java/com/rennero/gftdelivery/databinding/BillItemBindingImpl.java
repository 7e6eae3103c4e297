/*
 * Binds one bill to a list item. setBills and setListener store a variable, set a dirty bit and
 * request a rebind; executeBindings later reads the bill to fill the name and address and to show
 * or hide the address and the two direction buttons. Dirty bits are 0x1 for the bill, 0x2 for the
 * listener and 0x8 for a full refresh; higher bits are set only on a local copy to steer later
 * steps. Both buttons route through PositionClickListener to onViewClicked, which reads the
 * current bill and listener at click time. Flag reads and writes synchronize on the binding.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.activity.callbacks.BillListListener;
import com.rennero.gftdelivery.listeners.PositionClickListener;
import com.rennero.gftdelivery.model.entity.DeliveryBills;

public class BillItemBindingImpl extends BillItemBinding2 implements PositionClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view ids to slots 5 to 18 of the 19-slot array built by mapBindings. The private
     * constructor casts each slot to a fixed view type, so ids and slots must stay paired.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.card_view, 5);
        viewIdMap.put(R.id.tvbillNo, 6);
        viewIdMap.put(R.id.tvWhichStateLayout, 7);
        viewIdMap.put(R.id.tvwhichStateBill, 8);
        viewIdMap.put(R.id.view, 9);
        viewIdMap.put(R.id.bottomLayouts, 10);
        viewIdMap.put(R.id.firstLayouts, 11);
        viewIdMap.put(R.id.tvKm, 12);
        viewIdMap.put(R.id.orderDate, 13);
        viewIdMap.put(R.id.reasonOnly, 14);
        viewIdMap.put(R.id.layoutBottomNew, 15);
        viewIdMap.put(R.id.txtReasonReschudle, 16);
        viewIdMap.put(R.id.bottomReason, 17);
        viewIdMap.put(R.id.txtReasons, 18);
    }

    /**
     * Created once in the private constructor with ids 1 and 2; that id comes back to
     * onViewClicked as sourceId.
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;

    public BillItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Reserves 19 slots, matching the highest slot, 18, in viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, includes, viewIdMap));
    }

    @Override
    public void setListener(@Nullable BillListListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x2 lies outside the 0b1001 mask every step of executeBindings checks, so a new
            // listener redraws nothing; clicks read it straight from the field.
            dirtyFlags |= 0x2L;
        }
        // Id 4 is the same id setVariable routes to setListener.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setBills(@Nullable DeliveryBills bills) {
        this.bills = bills;
        synchronized (this) {
            // Bit 0x1 selects every bill-dependent step in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                DeliveryBills bills = this.bills;
                BillListListener listener = this.listener;
                boolean jAndroidDatabindingDynamicUtilBoolean_0 = (listener) != (null);
                if ((jAndroidDatabindingDynamicUtilBoolean_0) && ((bills) != (null))) {
                    listener.showDirections(bills.getCustomerLocation());
                }
                break;
            }
            case 2: {
                DeliveryBills bills = this.bills;
                BillListListener listener = this.listener;
                boolean jAndroidDatabindingDynamicUtilBoolean_1 = (listener) != (null);
                if ((jAndroidDatabindingDynamicUtilBoolean_1) && ((bills) != (null))) {
                    listener.showDirections(bills.getCustomerLocation());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int reasonLayoutinternalViewReasonLayoutAndroidViewViewVISIBLEReasonLayoutinternalViewReasonLayoutAndroidViewViewGONE = 0;
        String billsCustomerName = null;
        String billsDeliveryStatus = null;
        boolean billsDeliveryStatusEqualsUD = false;
        boolean billsDeliveryStatusEqualsUDJAndroidDatabindingDynamicUtilBoolean = false;
        int lengthBillsCustomerAddressBillsCustomerAddressCharSequenceLength = 0;
        int rightButtonAndroidViewViewVISIBLERightButtonAndroidViewViewGONE = 0;
        String billsCustomerAddressReplacelandmarknewLineLandmark = null;
        boolean billsCustomerLocationIsNullBillsCustomerLocationLengthLT5 = false;
        boolean billsDeliveryStatusJAndroidDatabindingDynamicUtilBoolean = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeliveryBills bills = this.bills;
        long v_1 = dirtyFlags & 0b1001L;
        // With a null bill, name, status and address stay null, so the name text is cleared and
        // the address view is hidden.
        if (v_1 != 0) {
            String billsCustomerAddress = null;
            if (bills != null) {
                billsCustomerName = bills.getCustomerName();
                billsDeliveryStatus = bills.getDeliveryStatus();
                billsCustomerAddress = bills.getCustomerAddress();
            }
            if (billsDeliveryStatus != null) {
                billsDeliveryStatusEqualsUD = billsDeliveryStatus.equals("UD");
            }
            if (v_1 != 0) {
                if (billsDeliveryStatusEqualsUD) {
                    // These high bits live only in the local copy. Each one records which branch
                    // was taken, so a later step knows whether its value is still needed.
                    dirtyFlags |= 0b100000L;
                } else {
                    dirtyFlags |= 0b10000L;
                }
            }
            if (billsCustomerAddress != null) {
                lengthBillsCustomerAddressBillsCustomerAddressCharSequenceLength = billsCustomerAddress.length();
                // Example: "Plot 4 landmark: temple" becomes "Plot 4 \nLandmark :  temple", which
                // puts the landmark on its own line.
                billsCustomerAddressReplacelandmarknewLineLandmark =
                        billsCustomerAddress.replace("landmark:", "\nLandmark : ");
            }
            boolean billsCustomerAddressLengthGT0 = lengthBillsCustomerAddressBillsCustomerAddressCharSequenceLength > 0;
            if ((dirtyFlags & 0b1001L) != 0) {
                if (billsCustomerAddressLengthGT0) {
                    dirtyFlags |= 0b10_0000_0000L;
                } else {
                    dirtyFlags |= 0b1_0000_0000L;
                }
            }
            // A null or empty address gives length 0, which hides addressView.
            rightButtonAndroidViewViewVISIBLERightButtonAndroidViewViewGONE = billsCustomerAddressLengthGT0
                    ? View.VISIBLE : View.GONE;
        }
        // Status "C" only matters when the status is not "UD".
        if ((dirtyFlags & 0b10000L) != 0 && billsDeliveryStatus != null) {
            billsDeliveryStatusEqualsUDJAndroidDatabindingDynamicUtilBoolean = billsDeliveryStatus.equals("C");
        }
        long v_3 = dirtyFlags & 0b1001L;
        if (v_3 != 0) {
            // Folding in the earlier result makes this flag mean the status is UD or C.
            if (billsDeliveryStatusEqualsUD) {
                billsDeliveryStatusEqualsUDJAndroidDatabindingDynamicUtilBoolean = true;
            }
            if (v_3 != 0) {
                if (billsDeliveryStatusEqualsUDJAndroidDatabindingDynamicUtilBoolean) {
                    dirtyFlags |= 0b1000_0000_0000L;
                } else {
                    dirtyFlags |= 0b100_0000_0000L;
                }
            }
        } else {
            billsDeliveryStatusEqualsUDJAndroidDatabindingDynamicUtilBoolean = false;
        }
        // Reached only when bit 0x400 was set, that is, when the status is neither UD nor C.
        if ((dirtyFlags & 0b100_0000_0000L) != 0 && billsDeliveryStatus != null) {
            billsDeliveryStatusJAndroidDatabindingDynamicUtilBoolean = billsDeliveryStatus.equals("D");
        }
        long v_5 = dirtyFlags & 0b1001L;
        if (v_5 != 0) {
            if (billsDeliveryStatusEqualsUDJAndroidDatabindingDynamicUtilBoolean) {
                // From here the flag means the status is UD, C or D.
                billsDeliveryStatusJAndroidDatabindingDynamicUtilBoolean = true;
            }
            if (v_5 != 0) {
                if (billsDeliveryStatusJAndroidDatabindingDynamicUtilBoolean) {
                    dirtyFlags |= 0b1000_0000L;
                } else {
                    dirtyFlags |= 0b100_0000L;
                }
            }
        } else {
            billsDeliveryStatusJAndroidDatabindingDynamicUtilBoolean = false;
        }
        // The location is read only when no earlier status already hid the buttons. Example:
        // "12.97,77.59" has length 11 and keeps them visible, while null counts as length 0 and
        // "1,2" as 3, both under 5, so they hide.
        if ((dirtyFlags & 0b100_0000L) != 0) {
            String billsCustomerLocation = null;
            if (bills != null) {
                billsCustomerLocation = bills.getCustomerLocation();
            }
            billsCustomerLocationIsNullBillsCustomerLocationLengthLT5 =
                    (billsCustomerLocation != null ? billsCustomerLocation.length() : 0) < 5;
        }
        long v_7 = dirtyFlags & 0b1001L;
        if (v_7 != 0) {
            // The direction buttons are hidden for "UD", "C" and "D" bills and for missing locations.
            if (billsDeliveryStatusJAndroidDatabindingDynamicUtilBoolean) {
                billsCustomerLocationIsNullBillsCustomerLocationLengthLT5 = true;
            }
            if (v_7 != 0) {
                if (billsCustomerLocationIsNullBillsCustomerLocationLengthLT5) {
                    dirtyFlags |= 0b10_0000_0000_0000L;
                } else {
                    dirtyFlags |= 0b1_0000_0000_0000L;
                }
            }
            // One visibility value drives both direction buttons, while the address-length value
            // goes to addressView.
            reasonLayoutinternalViewReasonLayoutAndroidViewViewVISIBLEReasonLayoutinternalViewReasonLayoutAndroidViewViewGONE =
                    billsCustomerLocationIsNullBillsCustomerLocationLengthLT5 ? View.GONE : View.VISIBLE;
        }
        // Click listeners are attached only on a full refresh (0x8), not on each bill change,
        // because they read the bill when clicked.
        if ((dirtyFlags & 0b1000L) != 0) {
            this.leftButton.setOnClickListener(firstClickListener);
            this.rightButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0b1001L) != 0) {
            this.leftButton.setVisibility(reasonLayoutinternalViewReasonLayoutAndroidViewViewVISIBLEReasonLayoutinternalViewReasonLayoutAndroidViewViewGONE);
            this.rightButton.setVisibility(reasonLayoutinternalViewReasonLayoutAndroidViewViewVISIBLEReasonLayoutinternalViewReasonLayoutAndroidViewViewGONE);
            this.addressView.setVisibility(rightButtonAndroidViewViewVISIBLERightButtonAndroidViewViewGONE);
            TextViewBindingAdapter.setText(this.addressView, billsCustomerAddressReplacelandmarknewLineLandmark);
            TextViewBindingAdapter.setText(this.customerNameView, billsCustomerName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 and the 0x8 set by invalidateAll.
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
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced. 0x8 alone passes
            // every 0b1001 mask and redraws all bill views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private BillItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter order: firstLayout is slot 10, leftButton 3, rightButton 4,
        // addressView 2 and customerNameView 1. Slot 0 is the root LinearLayout kept below.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[10], (RelativeLayout) bindings[17],
                (CardView) bindings[5], (LinearLayout) bindings[11],
                (TextView) bindings[3], (TextView) bindings[4],
                (LinearLayout) bindings[15], (TextView) bindings[13],
                (LinearLayout) bindings[14], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[12],
                (RelativeLayout) bindings[7], (TextView) bindings[6],
                (TextView) bindings[8], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[18], (View) bindings[9]);
        // Slots 0 to 4, the ones absent from viewIdMap, are the views whose tags are cleared here.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressView.setTag(null);
        this.customerNameView.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, whose 0x8 bit makes the first
        // executeBindings attach them.
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 4 and 17 match the ids given to notifyPropertyChanged, and any other id returns
        // false. A value of the wrong type for these two ids fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((BillListListener) variable);
        } else if (17 == variableId) {
            setBills((DeliveryBills) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
