/*
 * Exposes eight views of the bill detail layout and two bindable variables, deliveryBills and
 * selection. Their setters are abstract, so a subclass stores each value and triggers the rebind
 * that pushes it into the layout. The getters return the last stored value, or null before any
 * set.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.rennero.gftdelivery.activity.BillListActions;
import com.rennero.gftdelivery.model.entity.DeliveryBills;

/**
 * Bill detail screen: bill number, customer, items and amounts of deliveryBills; selection is the
 * screen acting on it.
 */
public abstract class BillDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @Bindable
    protected DeliveryBills deliveryBills;

    @Bindable
    protected BillListActions selection;

    /**
     * Receives twenty-three views but keeps eight: backImage, listRecycler and the six text
     * fields. The deliver button, progress bar, toolbar, header rows and dividers are reachable
     * only through the root view.
     */
    protected BillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnDeliver, ImageView backImage, LinearLayout listHeader, LinearLayout llLocationIcon,
            LinearLayout llTotalamt, ProgressBar progressbar, RecyclerView listRecycler, RelativeLayout rlBillAddress,
            AppBarLayout rlHeading, RelativeLayout rlMiddleLayout, RelativeLayout rlTraydetails, TextView titleText,
            TextView textItemModifiedQty, TextView textItemName, TextView textItemQty, Toolbar toolbar,
            TextView subtitleText, TextView countText, TextView totalText, TextView amountText, TextView dateText,
            View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.listRecycler = listRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.totalText = totalText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    /**
     * The getter below reads the protected field, so an implementation must assign deliveryBills
     * for later reads to see the new bill.
     */
    public abstract void setDeliveryBills(@Nullable DeliveryBills deliveryBills);

    @Nullable
    public DeliveryBills getDeliveryBills() {
        return deliveryBills;
    }

    /**
     * As with setDeliveryBills, an implementation must assign the selection field for getSelection
     * to return it.
     */
    public abstract void setSelection(@Nullable BillListActions selection);

    @Nullable
    public BillListActions getSelection() {
        return selection;
    }
}
