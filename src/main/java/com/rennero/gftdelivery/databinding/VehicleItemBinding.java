/*
 * Holds a vehicle list item's card and number text, plus the vehicle record and selection listener
 * it binds. The setters are abstract, so the subclass decides how each new value is stored and
 * rebound. The getters return the stored fields, which are null until a value is set.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.activity.callbacks.VehicleSelectionListener;
import com.rennero.gftdelivery.model.connect.VehicleList;

public abstract class VehicleItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView vehicleNumberText;

    @Bindable
    protected VehicleList.VehicleMaster vehicleMaster;
    @Bindable
    protected VehicleSelectionListener listener;

    protected VehicleItemBinding(Object bindingComponent, View root, int localFieldCount,
                                 CardView cardView, TextView vehicleNumberText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.vehicleNumberText = vehicleNumberText;
    }

    public abstract void setVehicleMaster(@Nullable VehicleList.VehicleMaster vehicleMaster);

    public abstract void setListener(@Nullable VehicleSelectionListener listener);

    /**
     * Returns the listener as stored; the subclass reads the same field when a click arrives.
     */
    @Nullable
    public VehicleSelectionListener getListener() {
        return listener;
    }

    @Nullable
    public VehicleList.VehicleMaster getVehicleMaster() {
        return vehicleMaster;
    }
}
