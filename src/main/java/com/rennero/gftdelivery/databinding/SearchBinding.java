/*
 * Declares a search panel binding with a text field, its TextInputLayout, a result list, a clear
 * icon and a divider, plus a bindable searching flag. The subclass passes the views positionally,
 * the constructor keeps the ones it needs, and setSearching is left to the subclass.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final View searchDivider;

  /**
   * The same EditText as searchText, so text or listeners set through either field affect one
   * widget.
   */
  @NonNull public final EditText editTextCountrySearch;

  /**
   * Boolean, so it can be null before setSearching is called. getSearching returns it as is.
   */
  @Bindable
  protected Boolean mSearching;
  /**
   * Parameters are matched by position. The panel, view, results and clear icon map to the fields
   * of similar meaning.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, EditText searchPanel, TextInputLayout searchView,
      RecyclerView searchResults, LinearLayout bottomLayout, ImageView clearSearch,
      View searchTopBorder, View searchBottomBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchPanel;
    this.searchLayout = searchView;
    this.resultList = searchResults;
    this.clearIcon = clearSearch;
    // searchDivider holds the bottom border view, not the top one.
    this.searchDivider = searchBottomBorder;
    this.editTextCountrySearch = searchPanel;
  }

  /**
   * The implementation is expected to store the flag into mSearching.
   */
  public abstract void setSearching(@Nullable Boolean searching);

  @Nullable
  public Boolean getSearching() {
    return mSearching;
  }
}
