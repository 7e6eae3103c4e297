/*
 * Binds a bill-list screen to a UiState, a BillListViewModel, a BillListListener and a search
 * string. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind, and
 * changes in the view model's bills and loading LiveData reach the same flags through
 * onFieldChange. executeBindings takes a snapshot of the flags and writes only the views whose
 * masks intersect it, re-registering the LiveData observers as it reads them.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.activity.callbacks.BillListListener;
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel;
import com.rennero.gftdelivery.model.UiState;
import com.rennero.gftdelivery.model.entity.DeliveryBills;

import java.util.List;

public class BillListBindingImpl2 extends BillListBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 of the mapBindings array are found by view id; slots 0 to 3 are the bound
     * views, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_noConnection, 4);
        sViewsWithIds.put(R.id.retry, 5);
    }

    /**
     * Dirty bits: 0x1 bills LiveData, 0x2 loading LiveData, 0x4 handler, 0x8 uiState, 0x10
     * searchText, 0x20 viewModel, 0x40 rebind everything. The value is -1 only until the
     * constructor's invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;

    public BillListBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BillListBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the bills (0) and loading (1) LiveData
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[5]
            );
        this.listContainer.setTag(null);
        this.emptyText.setTag(null);
        this.loadingBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the next pass rewrites all
                // bound views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter stores the value, sets its dirty bit under the lock, announces the BR id that
     * setVariable routes to it, then asks for a rebind.
     */
    @Override
    public void setUiState(@Nullable UiState UiState) {
        this.uiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable BillListListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSearchText(@Nullable String SearchText) {
        this.searchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BillListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBillsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.rennero.gftdelivery.model.entity.DeliveryBills>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onBillsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.rennero.gftdelivery.model.entity.DeliveryBills>> ViewModelBills, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bills dirty; returning true is
        // what makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter called during this pass sets a fresh
        // bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillListListener handler = this.handler;
        UiState uiState = this.uiState;
        String searchText = this.searchText;
        BillListViewModel viewModel = this.viewModel;
        int viewModelBillsGetValueSize = 0;
        int recyclerViewVisibility;
        int loadingViewVisibility;
        int errorViewVisibility;
        // Runs on a uiState change or a full rebind. A null uiState matches none of the three
        // states, so the loading bar, dim view and list all become GONE. SUCCESS shows only the
        // list and ERROR shows only the dim view.
        if ((dirtyFlags & 0x48L) != 0) {
            boolean uiStateLoading = uiState == UiState.LOADING;
            boolean uiStateError = uiState == UiState.ERROR;
            boolean uiStateSuccess = uiState == UiState.SUCCESS;
            // The bits from 0x80 to 0x1000 only record which branch each state took; no later mask
            // includes them, so they do not change which views are written.
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= uiStateLoading ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= uiStateError ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= uiStateSuccess ? 0x100L : 0x80L;
            }
            loadingViewVisibility = uiStateLoading ? View.VISIBLE : View.GONE;
            errorViewVisibility = uiStateError ? View.VISIBLE : View.GONE;
            recyclerViewVisibility = uiStateSuccess ? View.VISIBLE : View.GONE;
        } else {
            loadingViewVisibility = 0;
            errorViewVisibility = 0;
            recyclerViewVisibility = 0;
        }
        List<DeliveryBills> viewModelBillsGetValue = null;
        boolean viewModelLoadingGetValue;
        // Entered for every change except a uiState-only one. Reading getBillsList again and
        // passing it to updateLiveDataRegistration moves observer slot 0 to the current view
        // model's LiveData, or drops it when the view model is null.
        if ((dirtyFlags & 0x77L) != 0) {
            LiveData<List<DeliveryBills>> viewModelBills = (viewModel != null) ? viewModel.getBillsList() : null;
            updateLiveDataRegistration(0, viewModelBills);
            viewModelBillsGetValue = (viewModelBills != null) ? viewModelBills.getValue() : null;
            // The count is taken only for bills, loading, view model or full-rebind changes. A
            // null list counts as 0, and a list of three bills gives 3.
            if ((dirtyFlags & 0x63L) != 0 && viewModelBillsGetValue != null) {
                viewModelBillsGetValueSize = viewModelBillsGetValue.size();
            } else {
                viewModelBillsGetValueSize = 0;
            }
            if ((dirtyFlags & 0x63L) != 0) {
                LiveData<Boolean> viewModelLoading = (viewModel != null) ? viewModel.getLoadingStatus() : null;
                updateLiveDataRegistration(1, viewModelLoading);
                // safeUnbox turns a missing Boolean into false, so the empty-text adapter is told
                // "not loading" until the LiveData holds a value.
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingGetValue = false;
            }
        } else {
            viewModelLoadingGetValue = false;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.dimView.setVisibility(errorViewVisibility);
            this.loadingBar.setVisibility(loadingViewVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            com.rennero.gftdelivery.adapter.binding.BindingAdapters.bindShowIfZeroWithLoader(this.emptyText, viewModelBillsGetValueSize, viewModelLoadingGetValue);
        }
        // This call comes after the uiState visibility write above. In a pass where both run,
        // whatever it does to the RecyclerView follows that write.
        if ((dirtyFlags & 0x61L) != 0) {
            com.rennero.gftdelivery.adapter.binding.BindingAdapters.bindHideIfZeroInt(this.recyclerView, viewModelBillsGetValueSize);
        }
        // The list contents depend on bills, handler and searchText, so a change to any of them,
        // or to the view model, rebinds the list through bindOrderList.
        if ((dirtyFlags & 0x75L) != 0) {
            com.rennero.gftdelivery.adapter.binding.BindingAdapters.bindOrderList(this.recyclerView, viewModelBillsGetValue, handler, searchText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setUiState((UiState) variable);
        } else if (12 == variableId) {
            setHandler((BillListListener) variable);
        } else if (15 == variableId) {
            setSearchText((String) variable);
        } else if (85 == variableId) {
            setViewModel((BillListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
