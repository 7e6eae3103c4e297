/*
 * Holds the views of a delivery detail screen for data binding. The constructor receives every
 * view of the layout in a fixed order but keeps only the containers, buttons, progress bar and
 * value texts as public fields. Three bindable flags are declared, and subclasses must implement
 * setters for showDetails and showTotals.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout totalsLayout;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final RelativeLayout noteLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @Bindable
  protected boolean showDetails;

  @Bindable
  protected boolean showTotals;

  @Bindable
  protected boolean showFooter;

  @NonNull public final TextView refreshButton;

  /**
   * Parameter order must match the caller exactly, because many arguments share a type, so
   * swapping two TextViews would compile but keep the wrong views. The image views, label texts
   * and title, date and time layouts are accepted but not stored.
   */
  protected DeliveryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailsLayout, Button actionButton, RelativeLayout headerLayout,
      ImageView headerTopView, ImageView headerBottomView, ImageView headerIcon,
      LinearLayout totalsLayout, LinearLayout itemsLayout, RelativeLayout noteLayout,
      RelativeLayout footerLayout, NestedScrollView scrolView, LinearLayout buttonLayout,
      TextView itemsTitleText, ProgressBar loadingBar, RelativeLayout titleLayout,
      TextView titleText, ImageView titleIcon, TextView subTitleText, RelativeLayout dateLayout,
      RelativeLayout timeLayout, TextView dateText, TextView timeText, TextView amountLabelText,
      TextView amountText, TextView countText, TextView taxLabelText, TextView taxText,
      TextView discountText, TextView totalText, TextView noteLabelText, TextView noteText,
      RelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsLayout = detailsLayout;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.totalsLayout = totalsLayout;
    this.itemsLayout = itemsLayout;
    this.noteLayout = noteLayout;
    this.footerLayout = footerLayout;
    // The scrolView parameter is kept under the field name scrollView, and subTitleText is kept as
    // subtitleText below.
    this.scrollView = scrolView;
    this.buttonLayout = buttonLayout;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.subtitleText = subTitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.countText = countText;
    this.taxText = taxText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.bottomLayout = bottomLayout;
    this.refreshButton = titleText;
  }

  public abstract void setShowDetails(boolean showDetails);

  public abstract void setShowTotals(boolean showTotals);
}
