/*
 * Keeps six of the thirteen views passed in and declares three bindable values: a loading flag, a
 * product list and a StoreSelectionViewModel. The setters are abstract and left to a subclass. The
 * getters return the stored field, which stays null for products and viewModel and false for
 * loading until it is set.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.activity.viewModel.StoreSelectionViewModel;
import com.rennero.gftdelivery.model.SamInfo;

import java.util.List;

/**
 * Store selection screen: the outlet list, the loading text and the version line.
 */
public abstract class StoreListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView productRecycler;

    @NonNull
    public final TextView subtotalText;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final TextView totalText;

    @Bindable
    protected boolean loading;

    @Bindable
    protected List<SamInfo.Product> products;

    @Bindable
    protected StoreSelectionViewModel viewModel;

    /**
     * The seven views from btnTry to llStoreSelection are accepted but not stored, so they cannot
     * be reached through this binding.
     */
    protected StoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnTry, TextView chooseOutlet, ProgressBar googleProgress, ImageView imgStore,
            LinearLayout llList, LinearLayout llNoConnection, LinearLayout llStoreSelection, RelativeLayout emptyLayout,
            TextView emptyText, LinearLayout progressBar, RecyclerView productRecycler, TextView textSelectOutlet,
            TextView subtotalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.productRecycler = productRecycler;
        this.subtotalText = subtotalText;
        // listLayout is the LinearLayout passed as progressBar, not llList.
        this.listLayout = progressBar;
        // totalText is the view passed as textSelectOutlet.
        this.totalText = textSelectOutlet;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return loading;
    }

    public abstract void setProducts(@Nullable List<SamInfo.Product> products);

    @Nullable
    public List<SamInfo.Product> getProducts() {
        return products;
    }

    public abstract void setViewModel(@Nullable StoreSelectionViewModel viewModel);

    @Nullable
    public StoreSelectionViewModel getViewModel() {
        return viewModel;
    }
}
