/*
 * Holds the views of a session list screen and the state that decides which part of it is visible.
 * That state is the session list, the loading, empty, error, retry and refresh flags, and a view
 * model. Setters are abstract so the subclass decides how each change reaches the views, while the
 * getters here return the stored fields. The constructor keeps seven views and then gives three of
 * them second names.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennero.gftdelivery.activity.viewModel.SessionViewModel;
import com.rennero.gftdelivery.model.Sessions;

import java.util.List;

public abstract class SessionListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Sessions shown by the screen. getSessions returns this stored reference, not a copy, so a
     * caller that changes the list changes the binding's list too.
     */
    @Bindable
    protected List<Sessions> sessions;
    /**
     * Each visibility flag starts false. The subclass's setters change them, and the matching
     * getters below read them unchanged.
     */
    @Bindable
    protected boolean loading;
    @Bindable
    protected boolean emptyVisible;
    @Bindable
    protected boolean errorVisible;
    @Bindable
    protected boolean retryVisible;
    @Bindable
    protected boolean refreshing;
    @Bindable
    protected boolean listVisible;
    @Bindable
    protected boolean noSessionVisible;
    @Bindable
    protected SessionViewModel viewModel;

    @NonNull public final Button addSessionButton;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameter order must match the subclass's call. errorText, retryIcon and headerText are
     * accepted but have no field, so those views are reachable only through the root.
     */
    protected SessionListBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView errorText, LinearLayout listContainer, ConstraintLayout emptyLayout,
                                 ProgressBar progressBar, ImageView retryIcon, RelativeLayout errorLayout,
                                 Button retryButton, SwipeRefreshLayout refreshLayout, TextView headerText,
                                 RelativeLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
        this.retryButton = retryButton;
        this.refreshLayout = refreshLayout;
        this.footerLayout = footerLayout;
        // addSessionButton is the retry button itself, so a click listener set on one replaces the
        // listener on the other.
        this.addSessionButton = retryButton;
        // contentLayout is listContainer, and swipeRefresh is refreshLayout.
        this.contentLayout = listContainer;
        this.swipeRefresh = refreshLayout;
    }

    /**
     * isLoading and getLoading both return the same loading field.
     */
    public boolean isLoading() {
        return loading;
    }

    public abstract void setViewModel(@Nullable SessionViewModel viewModel);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setEmptyVisible(boolean emptyVisible);

    public abstract void setErrorVisible(boolean errorVisible);

    public abstract void setLoading(boolean loading);

    public abstract void setRetryVisible(boolean retryVisible);

    public abstract void setSessions(@Nullable List<Sessions> sessions);

    public abstract void setListVisible(boolean listVisible);

    public abstract void setNoSessionVisible(boolean noSessionVisible);

    public boolean getLoading() {
        return loading;
    }

    public boolean getEmptyVisible() {
        return emptyVisible;
    }

    public boolean getErrorVisible() {
        return errorVisible;
    }

    public boolean getListVisible() {
        return listVisible;
    }

    public boolean getNoSessionVisible() {
        return noSessionVisible;
    }

    /**
     * Returns the stored list reference as is, or null before any list is set.
     */
    @Nullable
    public List<Sessions> getSessions() {
        return sessions;
    }

    @Nullable
    public SessionViewModel getViewModel() {
        return viewModel;
    }
}
