/*
 * Binds the country search layout by mapping the inflated view tree into a nine-slot array,
 * passing eight of those views to the parent class's fields and keeping the root card itself. No
 * variable ever reaches a view: the dirty flags are set and cleared, but executeBindings writes
 * nothing.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.R;
import com.google.android.material.textfield.TextInputLayout;

public class CountrySearchBindingImpl extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot that the private constructor casts. Slot 0 is left for the root
        // card, which the mapper finds without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topTv, 1);
        sViewsWithIds.put(R.id.toptvText, 2);
        sViewsWithIds.put(R.id.bottomView, 3);
        sViewsWithIds.put(R.id.topview, 4);
        sViewsWithIds.put(R.id.inputLayout, 5);
        sViewsWithIds.put(R.id.editTextCountrySearch, 6);
        sViewsWithIds.put(R.id.viewTwo, 7);
        sViewsWithIds.put(R.id.mainRecycler, 8);
    }

    // views
    @NonNull
    private final CardView cardRoot;

    public CountrySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array size, covering slots 0 through 8, the highest index registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CountrySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((LinearLayout) bindings[3])
                , ((EditText) bindings[6])
                , ((TextInputLayout) bindings[5])
                , ((RecyclerView) bindings[8])
                , ((LinearLayout) bindings[1])
                , ((ImageView) bindings[2])
                , ((View) bindings[4])
                , ((View) bindings[7])
        );
        // The root card is held here rather than in the parent, and its tag is cleared once
        // mapping has located it.
        cardRoot = (CardView) bindings[0];
        cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The -1 value holds only until the constructor calls invalidateAll. After that the value is
     * 0x2, or 0 once a bind pass has run.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value is only stored: no flag is set and no rebind is requested.
     */
    @Override
    public void setSearching(@Nullable Boolean searching) {
        this.mSearching = searching;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the same lock that hasPendingBindings and invalidateAll
        // use, so an invalidateAll that lands during a pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * No variable id is accepted, so every call returns false; searching can only be set through
     * setSearching.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
