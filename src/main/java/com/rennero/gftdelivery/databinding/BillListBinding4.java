/*
 * Holds the views of a bill list screen and the variables that screen binds. The setters are
 * abstract, so a subclass decides how a new value reaches the views. The constructor stores six
 * views in their own fields and then gives three of them a second name, so two fields can point at
 * one widget.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.activity.callbacks.BillListListener;
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel;
import com.rennero.gftdelivery.model.UiState;

public abstract class BillListBinding4 extends ViewDataBinding {

    @NonNull
    public final View dimView;

    @NonNull
    public final RelativeLayout listContainer;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RecyclerView billRecycler;

    @NonNull
    public final TextView footerText;

    /**
     * The view model, listener, UI state and search text are kept for the subclass's bindings.
     * Nothing in this class reads them, and each is written only through the abstract setters
     * below.
     */
    @Bindable
    protected BillListViewModel viewModel;
    @Bindable
    protected BillListListener handler;
    @Bindable
    protected UiState uiState;
    @Bindable
    protected String searchText;

    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView errorText;
    @NonNull public final TextView retryText;

    /**
     * Parameter order must match what the subclass passes. Views of the same type, such as the two
     * TextViews, would compile in swapped order and bind the wrong widget.
     */
    protected BillListBinding4(Object bindingComponent, View root, int localFieldCount,
                               View dimView, RelativeLayout listContainer, TextView emptyText,
                               ProgressBar loadingBar, RecyclerView billRecycler, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.dimView = dimView;
        this.listContainer = listContainer;
        this.emptyText = emptyText;
        this.loadingBar = loadingBar;
        this.billRecycler = billRecycler;
        this.footerText = footerText;
        // recyclerView, errorText and retryText are not separate views: they are billRecycler,
        // emptyText and footerText under other names. A change made through either name shows on
        // the same widget.
        this.recyclerView = billRecycler;
        this.errorText = emptyText;
        this.retryText = footerText;
    }

    public abstract void setViewModel(@Nullable BillListViewModel viewModel);

    public abstract void setHandler(@Nullable BillListListener handler);

    public abstract void setUiState(@Nullable UiState uiState);

    public abstract void setSearchText(@Nullable String searchText);
}
