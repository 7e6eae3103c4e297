/*
 * Binds one vehicle list item: the number text follows the vehicle record, and a click on the card
 * calls the selection listener with that record. Three dirty bits track the work: 0x1 for the
 * listener, 0x2 for the record and 0x4 for a full invalidate. executeBindings reads and clears
 * them under the lock. It then sets the text when the record or everything changed, and attaches
 * the click callback only on a full invalidate.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.activity.callbacks.VehicleSelectionListener;
import com.rennero.gftdelivery.listeners.PositionClickListener;
import com.rennero.gftdelivery.model.connect.VehicleList;

public class VehicleItemBindingImpl extends VehicleItemBinding implements PositionClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table is needed. The constructor reads slot 0 of the mapped array as the card and
        // slot 1 as the number text.
        sViewsWithIds = null;
    }

    @Nullable
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    public VehicleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VehicleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (TextView) bindings[1]
        );
        // Starts fully dirty; invalidateAll below then replaces this with 0x4. The first
        // executeBindings therefore both attaches the click callback and sets the text, since 0x4
        // passes both the 0x4 and the 0x6 tests.
        mDirtyFlags = -1L;
        cardView.setTag(null);
        vehicleNumberText.setTag(null);
        setRootTag(root);
        // The callback is created once, with this binding as its handler, and reused. It has to
        // exist before invalidateAll requests the rebind that attaches it.
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable VehicleSelectionListener listener) {
        this.listener = listener;
        synchronized (this) {
            // A listener change only sets 0x1, which no branch in executeBindings tests. The click
            // callback reads this.listener at click time, so a new listener takes effect without
            // rebinding any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setVehicleMaster(@Nullable VehicleList.VehicleMaster vehicleMaster) {
        this.vehicleMaster = vehicleMaster;
        synchronized (this) {
            // Sets 0x2, which the 0x6 mask catches, so the next rebind refreshes the text but
            // leaves the click callback alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during the rebind then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleMasterGetVehicleNumber = null;
        com.rennero.gftdelivery.model.connect.VehicleList.VehicleMaster vehicleMaster = this.vehicleMaster;

        // With a null record the text value stays null, which leaves the number text empty.
        if ((dirtyFlags & 0x6L) != 0) {
            if (vehicleMaster != null) {
                vehicleMasterGetVehicleNumber = vehicleMaster.getVehicleNumber();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleNumberText, vehicleMasterGetVehicleNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onViewClicked(int position, View view) {
        com.rennero.gftdelivery.activity.callbacks.VehicleSelectionListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;
        com.rennero.gftdelivery.model.connect.VehicleList.VehicleMaster vehicleMaster = this.vehicleMaster;

        // Both fields are read at click time. A null listener drops the click, and a null record
        // is passed on as null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onVehicleSelected(vehicleMaster);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 13 and 83 are the same ones the two setters report through notifyPropertyChanged.
        // Any other id returns false, and a value of the wrong type for a known id throws
        // ClassCastException.
        if (13 == variableId) {
            setListener((VehicleSelectionListener) variable);
        } else if (83 == variableId) {
            setVehicleMaster((VehicleList.VehicleMaster) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
