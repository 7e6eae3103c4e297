/*
 * Holds typed references to a grid, a recycler list and an empty-state text view, plus a bindable
 * show-empty flag for subclasses. Each kept view is stored under a primary field and again under
 * an alias.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGridBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final AppCompatTextView txtItemEmpty;

  @Bindable
  protected boolean mShowEmpty;

  /**
   * itemGrid is the same object as gridView, recylerBottom is itemRecycler, and txtTimePickUp is
   * the AppCompatTextView txtItemEmpty typed as a plain TextView.
   */
  @NonNull public final GridView itemGrid;
  @NonNull public final RecyclerView recylerBottom;
  @NonNull public final TextView txtTimePickUp;

  protected ItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridView, RecyclerView itemRecycler, TextView remainingCount, TextView totalCount,
      AppCompatTextView txtItemEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.itemRecycler = itemRecycler;
    this.txtItemEmpty = txtItemEmpty;
    this.itemGrid = gridView;
    this.recylerBottom = itemRecycler;
    this.txtTimePickUp = txtItemEmpty;
  }
}
