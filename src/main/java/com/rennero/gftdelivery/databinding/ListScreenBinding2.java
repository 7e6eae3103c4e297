/*
 * Declares an abstract binding for a list screen that exposes a title and three linear layouts as
 * public fields, plus a bindable list listener and loading flag for the concrete subclass. Its
 * constructor receives the layout's views from the subclass, passes the binding component, root
 * and local field count to ViewDataBinding, and stores four of the views.
 */
package com.rennero.gftdelivery.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.activity.callbacks.BillListListener;

public abstract class ListScreenBinding2 extends ViewDataBinding  {
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    // variables
    @Bindable
    protected BillListListener listener;
    @Bindable
    protected Boolean loading;

    protected ListScreenBinding2(Object bindingComponent, android.view.View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.TextView titleText
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , android.widget.LinearLayout layoutBottomLinksToolbar
        , android.widget.LinearLayout layoutButtons
        , android.widget.LinearLayout llErrorMessage
        , android.widget.LinearLayout thirdLayout
        , android.widget.LinearLayout noBills
        , android.widget.ProgressBar progressBar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textErrorMessage
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView txtEmployeeList
        , android.widget.TextView txtbills
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }
}
