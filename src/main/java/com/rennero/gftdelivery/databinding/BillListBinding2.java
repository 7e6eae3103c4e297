/*
 * Binds the bill list screen's views to several flags, a search string, a handler and a view model
 * whose bills LiveData fills a RecyclerView. Each setter stores its value, ORs a dirty bit under
 * the object lock, notifies observers when it has an id, and requests a rebind. executeBindings
 * takes a snapshot of the bits and clears them, works out a visibility for each flagged group, and
 * applies only the updates whose bits are set. The bills LiveData is observed through slot 0, so a
 * new list value sets 0x1 and rebinds the recycler. 0x800 is the full-refresh bit, and every mask
 * includes it.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.activity.callbacks.BillListListener;
import com.rennero.gftdelivery.adapter.binding.BindingAdapters;
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel;
import com.rennero.gftdelivery.model.entity.DeliveryBills;

import java.util.List;

public class BillListBinding2 extends BillListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views fill slots 9 to 24 of the 25-entry array; slots 0 to 8 hold the tagged
        // views that carry expressions.
        sViewsWithIds.put(R.id.mainLayouts, 9);
        sViewsWithIds.put(R.id.textTopHeading, 10);
        sViewsWithIds.put(R.id.searchIcon, 11);
        sViewsWithIds.put(R.id.refreshIcon, 12);
        sViewsWithIds.put(R.id.imgBackIcons, 13);
        sViewsWithIds.put(R.id.editSearchView, 14);
        sViewsWithIds.put(R.id.progressLayout, 15);
        sViewsWithIds.put(R.id.assignedSessionOrders, 16);
        sViewsWithIds.put(R.id.pullToRefresh, 17);
        sViewsWithIds.put(R.id.topTextRecylerView, 18);
        sViewsWithIds.put(R.id.imgLayout, 19);
        sViewsWithIds.put(R.id.noData, 20);
        sViewsWithIds.put(R.id.txtDesciptionNoData, 21);
        sViewsWithIds.put(R.id.retry, 22);
        sViewsWithIds.put(R.id.imgBillIcon, 23);
        sViewsWithIds.put(R.id.txtOrderStatus, 24);
    }
    /**
     * These bound views are not exposed by the base class, so they are kept here for
     * executeBindings to set their visibility.
     */
    @NonNull
    private final RelativeLayout mBillsContainer;
    @NonNull
    private final RelativeLayout mProgressContainer;
    @NonNull
    private final LinearLayout mFooterContainer;
    private long mDirtyFlags = -1;

    public BillListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private BillListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast from the array in the base constructor's parameter order, not in slot
        // order; the 1 reserves the single observable slot used for the bills LiveData.
        super(bindingComponent, root, 1,
                (TextView) bindings[16],
                (EditText) bindings[14],
                (ImageView) bindings[13],
                (ImageView) bindings[23],
                (ImageView) bindings[19],

                (FrameLayout) bindings[0],
                (RelativeLayout) bindings[9],
                (TextView) bindings[20],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[15],
                (ProgressBar) bindings[7],
                (SwipeRefreshLayout) bindings[17],
                (RecyclerView) bindings[5],
                (ImageView) bindings[12],
                (TextView) bindings[22],
                (ImageView) bindings[11],
                (RelativeLayout) bindings[4],
                (TextView) bindings[10],
                (RecyclerView) bindings[18],
                (TextView) bindings[21],
                (TextView) bindings[24],
                (RelativeLayout) bindings[1]
        );
        this.filterContainer.setTag(null);
        this.mBillsContainer = (RelativeLayout) bindings[2];
        this.mBillsContainer.setTag(null);
        this.mProgressContainer = (RelativeLayout) bindings[3];
        this.mProgressContainer.setTag(null);
        this.mFooterContainer = (LinearLayout) bindings[6];
        this.mFooterContainer.setTag(null);
        this.listContainer.setTag(null);
        this.loadingBar.setTag(null);
        this.billRecycler.setTag(null);
        this.footerLayout.setTag(null);
        this.summaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Because every mask in executeBindings includes 0x800, the first pass computes and
            // applies every visibility and the list.
            mDirtyFlags = 0x800L;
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

    // Variable ids are the ones passed to notifyPropertyChanged by the setters below
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setShowLoader((boolean) variable);
        }
        else if (71 == variableId) {
            setShowList((boolean) variable);
        }
        else if (12 == variableId) {
            setHandler((BillListListener) variable);
        }
        else if (15 == variableId) {
            setSearchText((String) variable);
        }
        else if (40 == variableId) {
            setHasData((Boolean) variable);
        }
        else if (85 == variableId) {
            setViewModel((BillListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only a whole-value change (field id 0) marks the list dirty; any other id returns false.
     */
    private boolean onChangeBillsList(MutableLiveData<List<DeliveryBills>> BillsList, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBillsList((MutableLiveData<List<DeliveryBills>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable BillListListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x20 is part of mask 0xaa1, so a new handler re-runs bindOrderList.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSearchText(@Nullable String SearchText) {
        this.searchText = SearchText;
        synchronized(this) {
            // 0x80 is part of 0xaa1, so the list adapter runs again with the new search text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHasData(@Nullable Boolean HasData) {
        this.hasData = HasData;
        synchronized(this) {
            // 0x100 selects mask 0x900, which sets listContainer's visibility from this value.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setShowLoader(boolean ShowLoader) {
        // The value is stored into showError, and 0x10 selects mask 0x810, which shows
        // mFooterContainer when that value is true.
        this.showError = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsSearchMode(boolean IsSearchMode) {
        this.isSearchMode = IsSearchMode;
        synchronized(this) {
            // This bit is tested only with 0x800 at the end of executeBindings to toggle
            // searchInput, and no property change is notified.
            mDirtyFlags |= 0x4000000L;
        }
        super.requestRebind();
    }
    @Override
    public void setShowEmptyView(boolean ShowEmptyView) {
        this.showEmptyView = ShowEmptyView;
        synchronized(this) {
            // 0x40 selects mask 0x840; summaryLayout shows only when this value is false.
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }
    public void setShowList(boolean ShowList) {
        this.showList = ShowList;
        synchronized(this) {
            // 0x8 selects mask 0x808, which switches mProgressContainer and mBillsContainer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BillListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x200 is part of both 0xaa1 and 0xa01, so the list LiveData is fetched again,
            // re-registered and re-sized.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Most fields are copied into locals so that the computed visibilities and the view
        // updates in this pass use the same values.
        Boolean isRefreshing = this.isRefreshing;
        boolean showLoader = this.showLoader;
        boolean showList = this.showList;
        boolean showError = this.showError;
        java.lang.String searchText = this.searchText;
        int summaryLayoutVisibility = 0;
        Boolean hasData = this.hasData;
        List<DeliveryBills> billsListGetValue = null;
        BillListListener handler = this.handler;
        BillListViewModel viewModel = this.viewModel;
        LiveData<List<DeliveryBills>> billsList = null;
        boolean showEmptyView = this.showEmptyView;
        int loadingBarVisibility = 0;
        int billsListSize = 0;
        boolean refreshing = false;
        boolean hideList = false;
        int progressContainerVisibility = 0;
        int footerLayoutVisibility = 0;
        int billsContainerVisibility = 0;
        int footerContainerVisibility = 0;
        boolean noEmptyView = false;
        boolean hasDataValue = false;
        int headerLayoutVisibility = 0;

        if ((dirtyFlags & 0x802L) != 0) {

                // safeUnbox turns a null isRefreshing into false, so loadingBar is hidden.
                refreshing = ViewDataBinding.safeUnbox(isRefreshing);

            if((dirtyFlags & 0x802L) != 0) {
                if(refreshing) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // Example: isRefreshing TRUE with 0x2 or 0x800 dirty gives VISIBLE, and null or
                // FALSE gives GONE.
                loadingBarVisibility = ((refreshing) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x804L) != 0) {

            if((dirtyFlags & 0x804L) != 0) {
                if(showLoader) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // footerLayout follows showLoader directly: true is VISIBLE and false is GONE.
                footerLayoutVisibility = ((showLoader) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x808L) != 0) {

            if((dirtyFlags & 0x808L) != 0) {
                if(showList) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // When showList is true, mProgressContainer shows and mBillsContainer is GONE, and
                // the reverse when it is false, so exactly one of the two is visible once this
                // group applies.
                hideList = !showList;
                progressContainerVisibility = ((showList) ? (View.VISIBLE) : (View.GONE));

            if((dirtyFlags & 0x808L) != 0) {
                if(hideList) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                billsContainerVisibility = ((hideList) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x810L) != 0) {

            if((dirtyFlags & 0x810L) != 0) {
                if(showError) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // mFooterContainer follows showError directly.
                footerContainerVisibility = ((showError) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xaa1 covers the list value, handler, search text, view model and full refresh, and
        // any one of these re-reads the list.
        if ((dirtyFlags & 0xaa1L) != 0) {

                if (viewModel != null) {
                    // With a null view model, billsList stays null, and registering null in slot 0
                    // releases the observer of any LiveData held there before.
                    billsList = viewModel.getBillsList();
                }
                // Registering on every pass keeps slot 0 on the current view model's LiveData, so
                // onFieldChange sets 0x1 when its value changes.
                updateLiveDataRegistration(0, billsList);
                if (billsList != null) {
                    billsListGetValue = billsList.getValue();
                }
            // The size is needed only under the narrower mask 0xa01, so a handler or search-text
            // change skips it, and a null list leaves it at 0.
            if ((dirtyFlags & 0xa01L) != 0) {
                if (billsListGetValue != null) {
                    billsListSize = billsListGetValue.size();
                }
            }
        }
        if ((dirtyFlags & 0x840L) != 0) {

                // When showEmptyView is false, summaryLayout is visible; when it is true,
                // summaryLayout is GONE.
                noEmptyView = !showEmptyView;

            if((dirtyFlags & 0x840L) != 0) {
                if(noEmptyView) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                summaryLayoutVisibility = ((noEmptyView) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x900L) != 0) {

                // A null hasData counts as false and hides listContainer.
                hasDataValue = ViewDataBinding.safeUnbox(hasData);

            if((dirtyFlags & 0x900L) != 0) {
                if(hasDataValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            headerLayoutVisibility = ((hasDataValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Views whose group bits are clear keep their current state.
        if ((dirtyFlags & 0x808L) != 0) {

            this.mBillsContainer.setVisibility(billsContainerVisibility);
            this.mProgressContainer.setVisibility(progressContainerVisibility);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.mFooterContainer.setVisibility(footerContainerVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.listContainer.setVisibility(headerLayoutVisibility);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.loadingBar.setVisibility(loadingBarVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // Receives 0 for a null or empty list.
            BindingAdapters.bindHideIfZeroInt(this.billRecycler, billsListSize);
        }
        if ((dirtyFlags & 0xaa1L) != 0) {

            // List, handler and search text are passed together, so a change to any one of them
            // re-runs the adapter with all three.
            BindingAdapters.bindOrderList(this.billRecycler, billsListGetValue, handler, searchText);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.footerLayout.setVisibility(footerLayoutVisibility);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.summaryLayout.setVisibility(summaryLayoutVisibility);
        }

        if ((dirtyFlags & 0x4000800L) != 0) {
            // isSearchMode is read from the field rather than from a local copy; searchInput is
            // VISIBLE in search mode and GONE otherwise.
            this.searchInput.setVisibility(isSearchMode ? View.VISIBLE : View.GONE);
        }
    }
}
