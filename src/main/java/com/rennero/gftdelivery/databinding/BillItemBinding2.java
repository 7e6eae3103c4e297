/*
 * Declares the abstract base for a bill list item binding. It holds two bindable variables, the
 * listener and the bill, plus final references to the item's views, and leaves setting the
 * variables to a concrete subclass. The constructor passes the binding component, root and local
 * field count to ViewDataBinding, then stores the views it receives. Several fields are second
 * names for the same view objects, so a change made through one is seen through the other.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.activity.callbacks.BillListListener;
import com.rennero.gftdelivery.model.entity.DeliveryBills;

public abstract class BillItemBinding2 extends ViewDataBinding {

        /**
         * Not copied into the views. The subclass in BillItemBindingImpl reads it only when a
         * direction button is clicked, and the getter returns whatever was last stored, which may
         * be null.
         */
        @Bindable
        protected BillListListener listener;
        /**
         * A null bill clears the customer name, hides the address view and hides both direction
         * buttons, because the subclass treats a missing status, address and location as empty.
         */
        @Bindable
        protected DeliveryBills bills;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final TextView leftButton;
    @NonNull
    public final TextView rightButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout reasonLayout;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView customerNameView;
        @NonNull
        public final TextView stateView;
    @NonNull
    public final RelativeLayout cardLayout;
        @NonNull
        public final TextView infoView;
        @NonNull
        public final TextView distanceView;
        @NonNull
        public final AppCompatTextView reasonButton;
        @NonNull
        public final AppCompatTextView reasonTextView;


    /**
     * Six of these seven fields reuse a view already stored under another name; for example, tvKm
     * is stateView and orderDate is titleView. imgaNewDirection alone holds the cardLayout1
     * argument, which no other field keeps.
     */
    @NonNull public final TextView tvKm;
    @NonNull public final TextView tvbillNo;
    @NonNull public final RelativeLayout bottomLayouts;
    @NonNull public final RelativeLayout bottomReason;
    @NonNull public final LinearLayout reasonOnly;
    @NonNull public final TextView orderDate;
    @NonNull public final LinearLayout imgaNewDirection;

    /**
     * Arguments arrive in the order the subclass's private constructor casts them from its
     * bindings array. Inserting or reordering a parameter moves every later view into the wrong
     * field.
     */
    protected BillItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               RelativeLayout firstLayout, RelativeLayout secondLayout, CardView cardView,
                               LinearLayout cardLayout1, TextView leftButton, TextView rightButton,
                               LinearLayout linearLayout, TextView titleView, LinearLayout reasonLayout,
                               TextView addressView, TextView customerNameView, TextView stateView, RelativeLayout cardLayout,
                               TextView infoView, TextView distanceView, AppCompatTextView reasonButton, AppCompatTextView reasonTextView, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleView = titleView;
        this.reasonLayout = reasonLayout;
        this.addressView = addressView;
        this.customerNameView = customerNameView;
        this.stateView = stateView;
        this.cardLayout = cardLayout;
        this.infoView = infoView;
        this.distanceView = distanceView;
        this.reasonButton = reasonButton;
        this.reasonTextView = reasonTextView;

        this.tvKm = stateView;
        this.tvbillNo = infoView;
        this.bottomLayouts = firstLayout;
        this.bottomReason = secondLayout;
        this.reasonOnly = reasonLayout;
        this.orderDate = titleView;
        this.imgaNewDirection = cardLayout1;
    }

        /**
         * The implementation stores the value, sets a dirty bit, announces the property id and
         * requests a rebind.
         */
        public abstract void setListener(@Nullable BillListListener listener);

        public abstract void setBills(@Nullable DeliveryBills bills);

        @Nullable
        public BillListListener getListener() {
                return listener;
        }

        @Nullable
        public DeliveryBills getBills() {
                return bills;
        }
}
