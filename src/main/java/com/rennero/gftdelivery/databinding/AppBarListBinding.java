/*
 * Abstract binding base for a layout with an app bar, a filter group with buttons, a progress bar
 * and a list. It exposes only the outer RelativeLayout and the RecyclerView as public fields.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListBinding extends ViewDataBinding {
    /**
     * A nullable Boolean, so it can hold no value at all. No setter is declared in this class.
     */
    @Bindable
    protected Boolean visible;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only container and listView are stored, as root and recyclerView. The other views are
     * received but not kept.
     */
    protected AppBarListBinding(Object _bindingComponent, View _view, int _localFieldCount, Button clearButton, AppBarLayout app_bar_layout, RelativeLayout filterGroup, Button submitButton, ProgressBar progress, ImageView template, RelativeLayout container, NestedScrollView contentLayout, LinearLayout recyclerContainer, RecyclerView listView, LinearLayout container1) {
        super(_bindingComponent, _view, _localFieldCount);
        this.root = container;
        this.recyclerView = listView;
    }
}
