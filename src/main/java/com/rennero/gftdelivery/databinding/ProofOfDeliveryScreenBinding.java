/*
 * Holds a screen layout's views and three bindable flags. The views are top, bottom and footer
 * layouts, an action button, a search field, and a content layout with a progress bar, item list,
 * title and subtitle text. The constructor receives seventeen view arguments but keeps only ten of
 * them.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProofOfDeliveryScreenBinding extends ViewDataBinding {
  /**
   * loadingFlag and emptyFlag are primitive and start false; refreshFlag is a boxed Boolean and
   * starts null.
   */
  @Bindable
  protected boolean loadingFlag;

  @Bindable
  protected Boolean refreshFlag;

  @Bindable
  protected boolean emptyFlag;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout footerLayout;

  protected ProofOfDeliveryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerHolder, RelativeLayout footerHolder, RelativeLayout bottomLayout,
      Button actionButton, EditText searchField, ImageView searchClickIcon, ImageView clearIcon,
      RelativeLayout middleLayout, ConstraintLayout contentLayout, ProgressBar progressBar,
      RecyclerView itemList, TextView titleText, ImageView dateClickIcon, TextView footerText,
      View clickUnderline, View bottomUnderline, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from the arguments: topLayout takes headerHolder, bottomLayout takes
    // footerHolder, and subtitleText takes footerText.
    this.topLayout = headerHolder;
    this.bottomLayout = footerHolder;
    this.actionButton = actionButton;
    this.searchField = searchField;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = footerText;
    this.footerLayout = footerLayout;
  }

  /**
   * Takes a nullable Boolean; how the value reaches the views is left to the subclass.
   */
  public abstract void setLoading(@Nullable Boolean loading);
}
