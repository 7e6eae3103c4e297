/*
 * Base binding for list screens that holds one RecyclerView; a subclass passes the binding
 * component, root view, observed-field count and the list view up through this constructor.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// recycler view base class
public abstract class AbstractListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView reportRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor argument is named reportRecyclerView but is stored as recyclerView, the
        // name callers use.
        this.recyclerView = reportRecyclerView;
    }
}
