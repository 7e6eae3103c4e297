/*
 * Holds the views of a tender option layout: clickable rows with icons, a relative container and
 * one text view. Each kept view is exposed under two field names, one numbered and one
 * descriptive.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TenderOptionBinding extends ViewDataBinding {
  @NonNull public final ImageView cureentDateImageview;
  @NonNull public final ImageView lastMonthImage;
  @NonNull public final ImageView lastWeekImage;
  @NonNull public final ImageView todayImage;
  @NonNull public final ImageView yesterdayImage;
  @NonNull public final LinearLayout todayClick;
  @NonNull public final LinearLayout yesterdayClick;
  @NonNull public final LinearLayout lastWeekClick;
  @NonNull public final LinearLayout lastMonthClick;
  @NonNull public final RelativeLayout customDateClick;
  @NonNull public final TextView chosenDateText;

  protected TenderOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cart, ImageView cartIcon, RelativeLayout childLayout, LinearLayout cashLayout,
      ImageView cashLayoutIcon, LinearLayout creditLayout, ImageView creditLayoutIcon,
      TextView help, LinearLayout linearLayCash, ImageView linearLayCashImg,
      LinearLayout linearlayDevice, ImageView linearlayDeviceimg) {
    super(_bindingComponent, _root, _localFieldCount);
    // Pairs by argument: label and chosenDateText share cart, icon1 and cureentDateImageview share
    // cartIcon, and container1 and customDateClick share childLayout. cell1 and lastMonthClick
    // share cashLayout, icon2 and lastMonthImage share cashLayoutIcon, cell2 and lastWeekClick
    // share creditLayout, and icon3 and lastWeekImage share creditLayoutIcon. cell3 and todayClick
    // share linearLayCash, icon4 and todayImage share linearLayCashImg, cell4 and yesterdayClick
    // share linearlayDevice, and icon5 and yesterdayImage share linearlayDeviceimg.
    this.label = cart;
    this.icon1 = cartIcon;
    this.container1 = childLayout;
    this.cell1 = cashLayout;
    this.icon2 = cashLayoutIcon;
    this.cell2 = creditLayout;
    this.icon3 = creditLayoutIcon;
    this.cell3 = linearLayCash;
    this.icon4 = linearLayCashImg;
    this.cell4 = linearlayDevice;
    this.icon5 = linearlayDeviceimg;
    this.cureentDateImageview = cartIcon;
    this.lastMonthImage = cashLayoutIcon;
    this.lastWeekImage = creditLayoutIcon;
    this.todayImage = linearLayCashImg;
    this.yesterdayImage = linearlayDeviceimg;
    this.todayClick = linearLayCash;
    this.yesterdayClick = linearlayDevice;
    this.lastWeekClick = creditLayout;
    this.lastMonthClick = cashLayout;
    this.customDateClick = childLayout;
    this.chosenDateText = cart;
  }

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final RelativeLayout container1;

  /**
   * cell1 is the same view as lastMonthClick and cell3 the same as todayClick, so the numbers do
   * not follow the order of the descriptive names.
   */
  @NonNull
  public final LinearLayout cell1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final LinearLayout cell2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final LinearLayout cell3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final LinearLayout cell4;

  @NonNull
  public final ImageView icon5;
}
