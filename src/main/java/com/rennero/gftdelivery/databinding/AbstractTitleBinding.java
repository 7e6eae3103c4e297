/*
 * Stores the cell's single view as titleText, so callers set the date through titleText although
 * the constructor receives the view as deliveryDate.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One date cell of the reschedule grid.
 */
public abstract class AbstractTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    protected AbstractTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView deliveryDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = deliveryDate;
    }
}
