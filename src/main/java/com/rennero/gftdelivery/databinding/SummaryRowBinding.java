package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Delivery summary screen: item and return counts, amounts and the status line. Only the header
 * container is kept; it hides while checked is set.
 */
public abstract class SummaryRowBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    @Bindable
    protected boolean checked;

    protected SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountTobeCollectedtxt, RelativeLayout bottomLayout, Button btnReschdule,
            ImageView searchIcon, TextView textReturnItemAmount, TextView textTopHeading,
            TextView txtDeliveryBillStatus, TextView txtItemAmountPayable, TextView txtItemDeliverdCount,
            TextView txtItemQty, TextView txtItemReturnCount, TextView txtItemReturnQty,
            TextView txtTotalAmtl, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
