/*
 * Gives typed access to nineteen views of a layout with nothing to bind, storing them under two
 * sets of final fields. One set uses positional icon, cell and label names; the other uses status
 * names. Seventeen views land in both sets, so cancelImage and icon1, for example, are the same
 * ImageView, and a change made through one shows through the other. imgShift is reachable only as
 * deliveredText, and layoutAssistanceText only as label1.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Caches six cells, six icons and six labels. It has no bindable variables.
 */
public abstract class GetBillForDeliveryBottomBinding extends ViewDataBinding {
  /**
   * Same ImageView as icon1.
   */
  @NonNull
  public final ImageView cancelImage;

  /**
   * Same ImageView as icon2.
   */
  @NonNull
  public final ImageView cureentDateImageview;

  /**
   * Same ImageView as icon3.
   */
  @NonNull
  public final ImageView lastMonthImage;

  /**
   * Same ImageView as icon4.
   */
  @NonNull
  public final ImageView lastWeekImage;

  /**
   * Same ImageView as icon5.
   */
  @NonNull
  public final ImageView todayImage;

  /**
   * Same ImageView as icon6.
   */
  @NonNull
  public final ImageView yesterdayImage;

  /**
   * Same LinearLayout as cell5.
   */
  @NonNull
  public final LinearLayout undeliveredLayout;

  /**
   * Same TextView as label6.
   */
  @NonNull
  public final TextView undeliveredText;

  /**
   * Same LinearLayout as cell6.
   */
  @NonNull
  public final LinearLayout inTransitLayout;

  /**
   * Same TextView as label4.
   */
  @NonNull
  public final TextView inTransitText;

  /**
   * Same LinearLayout as cell4.
   */
  @NonNull
  public final LinearLayout rescheduledLayout;

  /**
   * Same TextView as label5.
   */
  @NonNull
  public final TextView rescheduledText;

  /**
   * Same LinearLayout as cell3.
   */
  @NonNull
  public final LinearLayout assignedOrdersLayout;

  /**
   * Same TextView as label2.
   */
  @NonNull
  public final TextView assignedOrdersText;

  /**
   * Same RelativeLayout as cell2.
   */
  @NonNull
  public final RelativeLayout deliveredLayout;

  /**
   * Holds imgShift, the one parameter with no positional field.
   */
  @NonNull
  public final TextView deliveredText;

  /**
   * Same LinearLayout as cell1.
   */
  @NonNull
  public final LinearLayout cancelLayout;

  /**
   * Same TextView as label3.
   */
  @NonNull
  public final TextView cancelledText;

  /**
   * The role of each argument is fixed by the assignments below, not by its place in the parameter
   * list.
   */
  protected GetBillForDeliveryBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView biling, LinearLayout billingLyt, TextView imgShift, ImageView imgShopping,
      RelativeLayout inventoryLyt, LinearLayout layoutAddTender, ImageView layoutAddTenderRemoveIW,
      LinearLayout layoutAssistance, ImageView layoutAssistanceImage, TextView layoutAssistanceText,
      LinearLayout layoutDeliveryListLyt, ImageView layoutDeliveryListViewRemoveIA,
      TextView layoutDeliveryListViewTextA, TextView layoutDeliveryListViewTextQ,
      TextView layoutDeliveryListViewTextQ2, TextView layoutDeliveryListViewTextQ4,
      TextView layoutDeliveryListViewTextQ5, LinearLayout layoutDeliveryLyt,
      ImageView layoutDeliveryRemoveIA) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled by position: biling becomes icon1, imgShopping becomes icon2, inventoryLyt
    // becomes cell2 and layoutDeliveryLyt becomes cell6.
    this.icon1 = biling;
    this.cell1 = billingLyt;
    this.icon2 = imgShopping;
    this.cell2 = inventoryLyt;
    this.cell3 = layoutAddTender;
    this.icon3 = layoutAddTenderRemoveIW;
    this.cell4 = layoutAssistance;
    this.icon4 = layoutAssistanceImage;
    // label1 is the one positional field whose view has no status-named alias.
    this.label1 = layoutAssistanceText;
    this.cell5 = layoutDeliveryListLyt;
    this.icon5 = layoutDeliveryListViewRemoveIA;
    this.label2 = layoutDeliveryListViewTextA;
    this.label3 = layoutDeliveryListViewTextQ;
    this.label4 = layoutDeliveryListViewTextQ2;
    this.label5 = layoutDeliveryListViewTextQ4;
    this.label6 = layoutDeliveryListViewTextQ5;
    this.cell6 = layoutDeliveryLyt;
    this.icon6 = layoutDeliveryRemoveIA;
    this.cancelImage = biling;
    this.cureentDateImageview = imgShopping;
    this.lastMonthImage = layoutAddTenderRemoveIW;
    this.lastWeekImage = layoutAssistanceImage;
    this.todayImage = layoutDeliveryListViewRemoveIA;
    this.yesterdayImage = layoutDeliveryRemoveIA;
    this.undeliveredLayout = layoutDeliveryListLyt;
    this.undeliveredText = layoutDeliveryListViewTextQ5;
    this.inTransitLayout = layoutDeliveryLyt;
    this.inTransitText = layoutDeliveryListViewTextQ2;
    this.rescheduledLayout = layoutAssistance;
    this.rescheduledText = layoutDeliveryListViewTextQ4;
    this.assignedOrdersLayout = layoutAddTender;
    this.assignedOrdersText = layoutDeliveryListViewTextA;
    this.deliveredLayout = inventoryLyt;
    this.deliveredText = imgShift;
    this.cancelLayout = billingLyt;
    this.cancelledText = layoutDeliveryListViewTextQ;
  }

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final LinearLayout cell1;

  @NonNull
  public final ImageView icon2;

  /**
   * cell2 is a RelativeLayout while the other cells are LinearLayouts, so code that treats all
   * cells alike must allow for it.
   */
  @NonNull
  public final RelativeLayout cell2;

  @NonNull
  public final LinearLayout cell3;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final LinearLayout cell4;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView label1;

  @NonNull
  public final LinearLayout cell5;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final LinearLayout cell6;

  @NonNull
  public final ImageView icon6;
}
