/*
 * Holds typed references to the views of a bill list screen together with its bindable state (view
 * model, handler, search text and several visibility flags), for a subclass to push into those
 * views. The constructor receives each view as an argument and stores it in a final field by
 * position. Some views are stored under two field names, so writing through either name changes
 * the same widget. The setters are abstract, and the getters here only read the protected bindable
 * fields, which keep their Java defaults (null or false) until something assigns them.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennero.gftdelivery.activity.callbacks.BillListListener;
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel;

public abstract class BillListBinding extends ViewDataBinding {

@NonNull
public final TextView titleText;
@NonNull
public final EditText searchInput;
@NonNull
public final ImageView searchIcon;
@NonNull
public final ImageView clearIcon;
@NonNull
public final ImageView filterIcon;
@NonNull
public final FrameLayout filterContainer;
@NonNull
public final TextView emptyText;
@NonNull
public final RelativeLayout listContainer;
@NonNull
public final RelativeLayout toolbarLayout;
@NonNull
public final ProgressBar loadingBar;
@NonNull
public final SwipeRefreshLayout swipeRefresh;
@NonNull
public final RecyclerView billRecycler;
@NonNull
public final ImageView backIcon;
@NonNull
public final TextView totalText;
@NonNull
public final ImageView sortIcon;
@NonNull
public final RelativeLayout footerLayout;
@NonNull
public final TextView countText;
@NonNull
public final RecyclerView detailRecycler;
@NonNull
public final TextView dateText;
@NonNull
public final TextView amountText;
@NonNull
public final RelativeLayout summaryLayout;
/**
 * The getters below read these fields. hasData and isRefreshing are boxed Boolean, so they can be
 * null and unboxing them throws, while the primitive boolean flags default to false.
 */
@Bindable
protected BillListViewModel viewModel;
@Bindable
protected BillListListener handler;
@Bindable
protected String searchText;
@Bindable
protected Boolean hasData;
@Bindable
protected Boolean isRefreshing;
@Bindable
protected boolean showEmptyView;
@Bindable
protected boolean showLoader;
@Bindable
protected boolean showList;
@Bindable
protected boolean showError;
@Bindable
protected boolean isSearchMode;

/**
 * These six fields alias views already held above: editSearchView is searchInput, imgBillIcon is
 * clearIcon, refreshIcon is backIcon, retry is totalText, refreshLayout is swipeRefresh and
 * recyclerViewBills is billRecycler.
 */
@NonNull public final EditText editSearchView;
@NonNull public final ImageView imgBillIcon;
@NonNull public final ImageView refreshIcon;
@NonNull public final TextView retry;
@NonNull public final SwipeRefreshLayout refreshLayout;
@NonNull public final RecyclerView recyclerViewBills;

/**
 * Fields take their views by parameter position, not by matching names; for example ivBack fills
 * searchIcon and unlockAgree fills backIcon. Callers must pass views in exactly this order.
 */
protected  BillListBinding(Object component, View root, int id, TextView titleTxt, EditText edtSearch, ImageView ivBack, ImageView ivClear, ImageView ivDropdown, FrameLayout llAction, RelativeLayout llInnerTopBar, TextView noDataFound, RelativeLayout recycler, RelativeLayout rlToolbar, ProgressBar progressbar, SwipeRefreshLayout swiperefreshlayout, RecyclerView svg, ImageView unlockAgree, TextView upperInAll, ImageView verbose, RelativeLayout viewAdmin, TextView viewCounterRecords, RecyclerView viewDictionary, TextView vmOptionsFileName, TextView wapJsonUrl, RelativeLayout withMethod) {
super(component, root, id);
this.titleText = titleTxt;
this.searchInput = edtSearch;
this.searchIcon = ivBack;
this.clearIcon = ivClear;
this.filterIcon = ivDropdown;
this.filterContainer = llAction;
this.emptyText = noDataFound;
this.listContainer = recycler;
this.toolbarLayout = rlToolbar;
this.loadingBar = progressbar;
this.swipeRefresh = swiperefreshlayout;
this.billRecycler = svg;
this.backIcon = unlockAgree;
this.totalText = upperInAll;
this.sortIcon = verbose;
this.footerLayout = viewAdmin;
this.countText = viewCounterRecords;
this.detailRecycler = viewDictionary;
this.dateText = vmOptionsFileName;
this.amountText = wapJsonUrl;
this.summaryLayout = withMethod;
this.editSearchView = edtSearch;
this.imgBillIcon = ivClear;
this.refreshIcon = unlockAgree;
this.retry = upperInAll;
this.refreshLayout = swiperefreshlayout;
this.recyclerViewBills = svg;
}
public abstract void setHandler(@Nullable BillListListener handler);

public abstract void setSearchText(@Nullable String searchText);

public abstract void setHasData(@Nullable Boolean hasData);

public abstract void setShowEmptyView(boolean showEmptyView);

public abstract void setShowLoader(boolean showLoader);

public abstract void setViewModel(@Nullable BillListViewModel viewModel);

/** Search mode shows the search field in the toolbar. */
public abstract void setIsSearchMode(boolean isSearchMode);

/**
 * Returns whatever was last stored in isSearchMode, which is false until something assigns the
 * field.
 */
public boolean getIsSearchMode() {
  return isSearchMode;
}

  

@Nullable
public BillListListener getHandler() {
return handler;
}

/**
 * May return null, since hasData is a boxed Boolean with no default value here; a caller that
 * unboxes it must check for null first.
 */
@Nullable
public Boolean getHasData() {
return hasData;
}

@Nullable
public String getSearchText() {
return searchText;
}

public boolean getShowLoader() {
return showLoader;
}

@Nullable
public BillListViewModel getViewModel() {
return viewModel;
}
}
