/*
 * Holds typed references to six views of the delivery success layout, for callers to fill in and
 * attach listeners to. It binds no data itself.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Delivery success screen: the bill, the amount collected, the customer and the two next actions.
 */
public abstract class AbstractBillDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView billNo;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final TextView customerAddress;

    @NonNull
    public final Button deliverButton;

    @NonNull
    public final RelativeLayout noShowLayout;

    /**
     * Each view argument is stored as-is in the field of the same name. _localFieldCount goes to
     * the base class, which tracks that many observed fields.
     */
    protected AbstractBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView billNo,
            TextView moneyText,
            TextView customerName,
            TextView customerAddress,
            Button deliverButton,
            RelativeLayout noShowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billNo = billNo;
        this.moneyText = moneyText;
        this.customerName = customerName;
        this.customerAddress = customerAddress;
        this.deliverButton = deliverButton;
        this.noShowLayout = noShowLayout;
    }
}
