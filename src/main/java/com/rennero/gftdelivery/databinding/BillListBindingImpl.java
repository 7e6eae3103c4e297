/*
 * Binds a bill list screen. executeBindings reads the view model's bills LiveData and
 * loading-status LiveData, plus six plain variables, and pushes them into the FrameLayout root, a
 * LinearLayout footer, the summary and count texts, a progress bar and the RecyclerView. Each
 * setter records its own bit in mDirtyFlags and requests a rebind, and the two LiveData sources
 * reach the same flags through onFieldChange. executeBindings takes and clears the flags under the
 * lock, then updates only the views whose mask intersects them, with 0x400 standing for a full
 * rebind.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.activity.callbacks.BillListListener;
import com.rennero.gftdelivery.adapter.binding.BindingAdapters;
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel;
import com.rennero.gftdelivery.model.entity.DeliveryBills;

import java.util.List;

public class BillListBindingImpl extends BillListBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Pending-change bits are 0x1 for the bills value, 0x2 for loading status, 0x4 for countVisible,
   * 0x8 for footerVisible, 0x10 for emptyVisible, 0x20 for filter, 0x40 for searchText, 0x80 for
   * listVisible, 0x100 for viewModel and 0x400 for everything. Every read and write happens under
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView2;

  public BillListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array from the root's tagged views, and the private constructor
    // then casts indices 0 to 5 to their view types.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BillListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 and 1 for the bills and loading-status
    // LiveData handled in onFieldChange.
    super(bindingComponent, root, 2, (TextView) bindings[3], (ProgressBar) bindings[5], (RecyclerView) bindings[1], (TextView) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // The tags that mapBindings used to find each view are cleared once that view is captured.
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.summaryText.setTag(null);
    this.loadingBar.setTag(null);
    this.billsList.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // Starting with the full-rebind bit set makes the first executeBindings apply every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, because 0x400 alone matches every mask in executeBindings,
      // so any earlier partial bits become redundant.
      mDirtyFlags = 0x400L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a value by its binding id to the typed setter, and returns false for an id this
    // layout does not handle, leaving the value unused. A wrong type throws ClassCastException,
    // while null passes through to the setter.
    boolean variableSet = true;
    if (85 == variableId) {
      setViewModel((com.rennero.gftdelivery.fragment.viewModel.BillListViewModel) variable);
    }
    else if (12 == variableId) {
      setFilter((com.rennero.gftdelivery.activity.callbacks.BillListListener) variable);
    }
    else if (68 == variableId) {
      setListVisible((java.lang.Boolean) variable);
    }
    else if (33 == variableId) {
      setCountVisible((java.lang.Boolean) variable);
    }
    else if (27 == variableId) {
      setFooterVisible((java.lang.Boolean) variable);
    }
    else if (23 == variableId) {
      setEmptyVisible((java.lang.Boolean) variable);
    }
    else if (15 == variableId) {
      setSearchText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BillListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    // The new view model's LiveData is not observed yet. That happens only when executeBindings
    // re-registers slots 0 and 1 on the next pass.
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  @Override
  public void setFilter(@Nullable BillListListener Filter) {
    this.filter = Filter;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setSearchText(@Nullable String SearchText) {
    this.searchText = SearchText;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setEmptyVisible(@Nullable Boolean EmptyVisible) {
    this.emptyVisible = EmptyVisible;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setLoadingVisible(@Nullable Boolean LoadingVisible) {
    this.loadingVisible = LoadingVisible;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable BillListListener Listener) {
    // listener and filter share one field and the 0x20 bit, so setting either one replaces the
    // other.
    setFilter(Listener);
  }

  @Override
  public void setListVisible(@Nullable Boolean ListVisible) {
    this.listVisible = ListVisible;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  @Override
  public void setFooterVisible(@Nullable Boolean FooterVisible) {
    this.footerVisible = FooterVisible;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setCountVisible(@Nullable Boolean CountVisible) {
    this.countVisible = CountVisible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for
        // bills and 1 for loading status.
        return onChangeViewModelBills((MutableLiveData<List<DeliveryBills>>) object, fieldId);
      case 1 :
        return onChangeViewModelLoadingStatus((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBills(MutableLiveData<List<DeliveryBills>> ViewModelBills, int fieldId) {
    // Only a whole-value change (field id 0) marks bit 0x1. Returning true makes the base class
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingStatus(MutableLiveData<Boolean> ViewModelLoadingStatus, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen in one locked step, so a change arriving during the pass sets
      // fresh bits and leads to another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied into locals, so the whole pass works from one set of values.
    Boolean countVisible = this.countVisible;
    Boolean footerVisible = this.footerVisible;
    Boolean emptyVisible = this.emptyVisible;
    BillListListener filter = this.filter;
    String searchText = this.searchText;
    Boolean listVisible = this.listVisible;
    BillListViewModel viewModel = this.viewModel;
    int countVisibleVisibleGone = 0;
    int footerVisibleVisibleGone = 0;
    int emptyVisibleVisibleGone = 0;
    int listVisibleVisibleGone = 0;
    LiveData<List<DeliveryBills>> viewModelBillsList = null;
    List<DeliveryBills> viewModelBillsListGetValue = null;
    int viewModelBillsListGetValueSize = 0;
    LiveData<Boolean> viewModelLoadingStatus = null;
    Boolean viewModelLoadingStatusGetValue = null;
    boolean viewModelLoadingStatusBoolean = false;

    // The mask 0x404 is 0x400 | 0x4, so this recomputes only on a full rebind or a countVisible
    // change. safeUnbox turns null into false, so an unset flag yields GONE.
    if ((dirtyFlags & 0x404L) != 0) {
      // read countVisible.booleanValue() ? View.VISIBLE : View.GONE
      countVisibleVisibleGone = ((safeUnbox(countVisible)) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x408L) != 0) {
      // read footerVisible.booleanValue() ? View.VISIBLE : View.GONE
      footerVisibleVisibleGone = ((safeUnbox(footerVisible)) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x410L) != 0) {
      // read emptyVisible.booleanValue() ? View.VISIBLE : View.GONE
      emptyVisibleVisibleGone = ((safeUnbox(emptyVisible)) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x480L) != 0) {
      // read listVisible.booleanValue() ? View.VISIBLE : View.GONE
      listVisibleVisibleGone = ((safeUnbox(listVisible)) ? (View.VISIBLE) : (View.GONE));
    }
    // The mask 0x563 combines full rebind, viewModel, searchText, filter, loading status and
    // bills, which are every bit that feeds the list or summary bindings below.
    if ((dirtyFlags & 0x563L) != 0) {

      if (viewModel != null) {
        // read viewModel.billsList
        viewModelBillsList = viewModel.getBillsList();
      }
      // This runs even when viewModel is null, so passing null drops the observer left on a
      // previous view model's list.
      updateLiveDataRegistration(0, viewModelBillsList);

      if (viewModelBillsList != null) {
        // read viewModel.billsList.getValue()
        viewModelBillsListGetValue = viewModelBillsList.getValue();
      }

      // Size and loading status feed only the summary and hide-if-zero bindings (0x503 and 0x501).
      // A filter or search change alone (0x20, 0x40) skips this block, and those bindings are
      // skipped too.
      if ((dirtyFlags & 0x503L) != 0) {

        if (viewModelBillsListGetValue != null) {
          // read viewModel.billsList.getValue().size()
          viewModelBillsListGetValueSize = viewModelBillsListGetValue.size();
        }

        if (viewModel != null) {
          // read viewModel.loadingStatus
          viewModelLoadingStatus = viewModel.getLoadingStatus();
        }
        updateLiveDataRegistration(1, viewModelLoadingStatus);

        if (viewModelLoadingStatus != null) {
          // read viewModel.loadingStatus.getValue()
          viewModelLoadingStatusGetValue = viewModelLoadingStatus.getValue();
        }

        // read viewModel.loadingStatus.getValue().booleanValue()
        viewModelLoadingStatusBoolean = safeUnbox(viewModelLoadingStatusGetValue);
      }
    }

    if ((dirtyFlags & 0x408L) != 0) {
      this.mboundView2.setVisibility(footerVisibleVisibleGone);
    }
    if ((dirtyFlags & 0x503L) != 0) {
      // For example, a bills list of 3 entries with loading false passes size 3 and false, while
      // an empty or null list passes size 0.
      BindingAdapters.bindShowIfZeroWithLoader(this.summaryText, viewModelBillsListGetValueSize, viewModelLoadingStatusBoolean);
    }
    if ((dirtyFlags & 0x410L) != 0) {
      this.loadingBar.setVisibility(emptyVisibleVisibleGone);
    }
    if ((dirtyFlags & 0x501L) != 0) {
      BindingAdapters.bindHideIfZeroInt(this.billsList, viewModelBillsListGetValueSize);
    }
    if ((dirtyFlags & 0x480L) != 0) {
      this.billsList.setVisibility(listVisibleVisibleGone);
    }
    if ((dirtyFlags & 0x561L) != 0) {
      // The mask 0x561 leaves out the loading-status bit. The list is re-bound when the bills
      // value, filter, searchText or viewModel changes, and it receives a null list when no view
      // model is set.
      BindingAdapters.bindOrderList(this.billsList, viewModelBillsListGetValue, filter, searchText);
    }
    if ((dirtyFlags & 0x404L) != 0) {
      this.countText.setVisibility(countVisibleVisibleGone);
    }
  }
}
