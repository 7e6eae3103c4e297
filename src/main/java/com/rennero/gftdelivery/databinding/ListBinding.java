/*
 * Declares the views of a list layout with a button, progress bar, list and empty text, plus two
 * bindable booleans for loading and empty state that have no setters here. Several views are
 * stored under two field names.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  /**
   * Primitive booleans, so they start false and cannot be null.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mEmpty;

  @NonNull public final ImageView backButton;
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final RecyclerView reasonList;
  @NonNull public final Button submitButton;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout header_layout,
      Button button, LinearLayout layout, ProgressBar progressBar, RecyclerView recycler,
      ImageView shortcutIcon, TextView shortcutText, RelativeLayout topLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    // retryButton and submitButton are one Button, listLayout and contentLayout one LinearLayout,
    // and recycler and reasonList one RecyclerView. emptyText takes shortcutText, backButton takes
    // shortcutIcon and footerLayout takes topLyt.
    this.retryButton = button;
    this.listLayout = layout;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.emptyText = shortcutText;
    this.footerLayout = topLyt;
    this.backButton = shortcutIcon;
    this.contentLayout = layout;
    this.reasonList = recycler;
    this.submitButton = button;
  }

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout footerLayout;
}
