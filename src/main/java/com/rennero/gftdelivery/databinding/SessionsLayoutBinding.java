/*
 * Abstract data-binding base for a sessions layout. It exposes the empty-state layout,
 * swipe-refresh container and session RecyclerView as public fields. It also declares bindable
 * session-list and view-model properties; subclasses supply their setters, and the getters read
 * the protected fields.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennero.gftdelivery.activity.viewModel.SessionViewModel;
import com.rennero.gftdelivery.model.Sessions;

import java.util.List;

public abstract class SessionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView sessionList;

  @Bindable
  protected List<Sessions> mSessions;

  @Bindable
  protected SessionViewModel mViewModel;

  /**
   * The constructor assigns it the same RelativeLayout as emptyLayout, so both fields name one
   * view.
   */
  @NonNull public final RelativeLayout llSessionView;

  protected SessionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, LinearLayout headerView, RelativeLayout emptyLayout, ProgressBar progressbar,
      SwipeRefreshLayout swipeRefresh, RecyclerView sessionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.swipeRefresh = swipeRefresh;
    this.sessionList = sessionList;
    this.llSessionView = emptyLayout;
  }

  public abstract void setSessions(@Nullable List<Sessions> sessions);

  public abstract void setViewModel(@Nullable SessionViewModel viewModel);

  @Nullable
  public List<Sessions> getSessions() {
    return mSessions;
  }

  @Nullable
  public SessionViewModel getViewModel() {
    return mViewModel;
  }
}
