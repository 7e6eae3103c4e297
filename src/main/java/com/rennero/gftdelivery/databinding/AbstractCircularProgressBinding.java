/*
 * Exposes seven of the ten views of the popup under role-based names. Callers reach the views
 * through these fields, so the name a caller uses differs from the constructor argument it came
 * from.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * New-bill popup: accept and cancel, a countdown ring and the bill, distance and time lines.
 */
public abstract class AbstractCircularProgressBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView txtEstimateDistance;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView countText;

    /**
     * The mapping is: btnAccept becomes firstButton, btnCancel becomes secondButton, txtDelivery
     * becomes statusText, txtEstimateTime becomes amountText and txtTypeUber becomes countText.
     * layoutAccept, margin and txtRating are not stored and can only be reached through the root
     * view.
     */
    protected AbstractCircularProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAccept, Button btnCancel, CircularProgressBar circularProgress, CardView layoutAccept,
            ImageView margin, TextView txtDelivery, TextView txtEstimateDistance, TextView txtEstimateTime,
            TextView txtRating, TextView txtTypeUber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = btnAccept;
        this.secondButton = btnCancel;
        this.progressBar = circularProgress;
        this.statusText = txtDelivery;
        this.txtEstimateDistance = txtEstimateDistance;
        this.amountText = txtEstimateTime;
        this.countText = txtTypeUber;
    }
}
