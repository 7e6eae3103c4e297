/*
 * Abstract base for a list screen binding with one bindable boolean, loading, which subclasses set
 * through setLoading and callers read through getLoading.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    @Bindable
    protected boolean loading;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;

    /**
     * Same TextView object as emptyView, so text set on either shows on both.
     */
    @NonNull public final TextView txtTenderName;

    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout layoutToplist, RecyclerView recyclerView,
                                   TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.txtTenderName = emptyView;
    }

    public boolean getLoading() {
        // False until a subclass's setLoading assigns it, since a boolean field defaults to false.
        return loading;
    }

    public abstract void setLoading(boolean loading);
}
