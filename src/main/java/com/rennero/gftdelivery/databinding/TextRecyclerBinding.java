/*
 * Abstract binding base that pairs a RecyclerView with a TextView named emptyText. Both arrive
 * through the constructor and are exposed as non-null public fields, with no bindable variables.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    protected TextRecyclerBinding(Object _bindingComponent, View _view, int _localFieldCount, TextView emptyText, RecyclerView recyclerView) {
        super(_bindingComponent, _view, _localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }
}
