/*
 * Holds the views of a drop-down card layout for data binding. These are an outer card, its icon,
 * title and version texts, a RecyclerView and the main layout, plus two bindable boolean flags.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DropDownCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * dropDownOpen and mainVisible default to false, and only mainVisible has an abstract setter in
   * this class.
   */
  @Bindable
  protected boolean dropDownOpen;

  @Bindable
  protected boolean mainVisible;

  /**
   * The mainLay layout is accepted but not stored, and textTopHeading is kept as titleText.
   */
  protected DropDownCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView dropDownIcon, RelativeLayout mainLay, RecyclerView recyclerView,
      TextView textTopHeading, TextView versionText, RelativeLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dropDownIcon = dropDownIcon;
    this.recyclerView = recyclerView;
    this.titleText = textTopHeading;
    this.versionText = versionText;
    this.mainLayout = mainLayout;
  }

  public abstract void setMainVisible(boolean mainVisible);
}
