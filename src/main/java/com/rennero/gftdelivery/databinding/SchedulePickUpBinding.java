/*
 * Maps a layout with a date grid, a slot list and a time text into ItemGridBinding, so this class
 * can stand wherever that parent binding is expected. Four slots are mapped, the root plus three
 * ids, and the parent receives null for its two TextView arguments because no view for them is
 * looked up here. As in the other bindings, invalidateAll sets the dirty flag and executeBindings
 * clears it, with nothing else bound.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.R;

/**
 * layout_for_secound_date_picker: time slots, a date field and the date grid; the two count texts are not in this layout.
 */
public class SchedulePickUpBinding extends ItemGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemGrid, 1);
        sViewsWithIds.put(R.id.recylerBottom, 2);
        sViewsWithIds.put(R.id.txtTimePickUp, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SchedulePickUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SchedulePickUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters. bindings[1] goes in as the GridView, bindings[2] as the
        // RecyclerView, two nulls fill the TextView positions and bindings[3] comes last as an
        // AppCompatTextView, so whatever the parent does with those two TextView arguments sees
        // null.
        super(bindingComponent, root, 0
                , (GridView) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) null
                , (TextView) null
                , (AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
