/*
 * Gives callers a heading text and a RecyclerView from a two-view row, stored as final fields once
 * the implementation has mapped them.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Filter heading row: a title over a horizontal list.
 */
public abstract class TopListBinding extends ViewDataBinding {
    @NonNull
    public final TextView headingText;

    @NonNull
    public final RecyclerView topRecycler;

    /**
     * Arguments are stored as given, in the order in which slots 1 and 2 are mapped.
     */
    protected TopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headingText,
            RecyclerView topRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headingText = headingText;
        this.topRecycler = topRecycler;
    }
}
