/*
 * Holds the views of a pull-to-refresh list screen: two recyclers, a retry button, a progress bar,
 * a footer, empty and count texts and a separator. It also holds loading, empty and error flags
 * for a subclass to bind. The constructor stores each argument by position. Only setEmpty and
 * setLoading are declared for subclasses to implement.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

@NonNull
public final RecyclerView itemRecycler;
@NonNull
public final Button retryButton;
@NonNull
public final ConstraintLayout rootLayout;
@NonNull
public final ProgressBar progressBar;
@NonNull
public final RelativeLayout footerLayout;
@NonNull
public final SwipeRefreshLayout swipeRefresh;
@NonNull
public final TextView emptyText;
@NonNull
public final RecyclerView secondRecycler;
@NonNull
public final TextView countText;
@NonNull
public final View separatorView;
/**
 * Primitive flags, so each reads false until a subclass setter assigns it.
 */
@Bindable
protected boolean loading;
@Bindable
protected boolean empty;
@Bindable
protected boolean error;

/**
 * separatorView comes from the argument named view and footerLayout from viewDetailsFooter, the
 * last argument. Callers must keep this positional order.
 */
protected  RefreshListBinding(Object component, View root, int id, RecyclerView bldFirstNum, Button buttonRetry, ConstraintLayout constraintLayout, ProgressBar progressbar, SwipeRefreshLayout swipeRefresh, TextView textView, RecyclerView uWordAppearances, TextView uWordTerms, View view, View lineView, RelativeLayout viewDetailsFooter) {
super(component, root, id);
this.itemRecycler = bldFirstNum;
this.retryButton = buttonRetry;
this.rootLayout = constraintLayout;
this.progressBar = progressbar;
this.swipeRefresh = swipeRefresh;
this.emptyText = textView;
this.secondRecycler = uWordAppearances;
this.countText = uWordTerms;
this.separatorView = view;
this.footerLayout = viewDetailsFooter;
}
public abstract void setEmpty(boolean empty);

public abstract void setLoading(boolean loading);

  }
