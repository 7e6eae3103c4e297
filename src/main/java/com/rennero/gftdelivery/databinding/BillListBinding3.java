/*
 * Holds the views and bindable values of a bill list layout: summary and count texts, a loading
 * bar and the bills RecyclerView, plus a BillListViewModel, a BillListListener, search text and
 * nullable visibility flags. The constructor only stores the four views. Every setter is abstract,
 * so a subclass decides how values reach the views, while the getters here return the protected
 * fields as they stand.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.activity.callbacks.BillListListener;
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel;

public abstract class BillListBinding3 extends ViewDataBinding {
  @Bindable
  protected BillListViewModel viewModel;

  @Bindable
  protected BillListListener filter;

  @Bindable
  protected String searchText;

  /**
   * The visibility flags are boxed Booleans, so a flag that was never set reads null, not false,
   * and the getters hand that null on.
   */
  @Bindable
  protected Boolean emptyVisible;

  @Bindable
  protected Boolean listVisible;

  @Bindable
  protected Boolean footerVisible;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView billsList;

  @NonNull
  public final TextView countText;

  @Bindable
  protected Boolean countVisible;

  @Bindable
  protected Boolean loadingVisible;

  /**
   * Only the four views are stored here; every bindable field starts null until a subclass setter
   * fills it.
   */
  protected BillListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summaryText, ProgressBar loadingBar, RecyclerView billsList, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryText = summaryText;
    this.loadingBar = loadingBar;
    this.billsList = billsList;
    this.countText = countText;
  }

  /**
   * What each setter stores, and when the layout updates, is left to the subclass.
   */
  public abstract void setViewModel(@Nullable BillListViewModel viewModel);

  public abstract void setFilter(@Nullable BillListListener filter);

  public abstract void setSearchText(@Nullable String searchText);

  public abstract void setEmptyVisible(@Nullable Boolean emptyVisible);

  public abstract void setListVisible(@Nullable Boolean listVisible);

  public abstract void setFooterVisible(@Nullable Boolean footerVisible);

  public abstract void setCountVisible(@Nullable Boolean countVisible);

  public abstract void setLoadingVisible(@Nullable Boolean loadingVisible);

  /** Same listener as filter: the list screen hands rows to one BillListListener. */
  public abstract void setListener(@Nullable BillListListener listener);

  /**
   * Reads the filter field, so getListener and getFilter return the same object; there is no
   * separate listener field.
   */
  @Nullable
  public BillListListener getListener() {
    return filter;
  }

  @Nullable
  public BillListListener getFilter() {
    return filter;
  }

  @Nullable
  public BillListViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public String getSearchText() {
    return searchText;
  }

  @Nullable
  public Boolean getEmptyVisible() {
    return emptyVisible;
  }

  @Nullable
  public Boolean getListVisible() {
    return listVisible;
  }

  @Nullable
  public Boolean getFooterVisible() {
    return footerVisible;
  }

  @Nullable
  public Boolean getLoadingVisible() {
    return loadingVisible;
  }
}
