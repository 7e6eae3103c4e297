/*
 * Holds a report layout's views as public final fields and carries five @Bindable boolean flags.
 * The constructor stores only the arguments that the assignments below name, after passing the
 * binding component, root and local field count to ViewDataBinding. Four flags have abstract
 * setters left to subclasses and plain getters here; mIsLoading has neither. textTopHeading and
 * tvwhichStateBill are second names for txtTitle and txtPayableLabel.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;

public abstract class ReportFragmentBinding extends ViewDataBinding {
  /**
   * This class never assigns these flags, so each reads false until a subclass setter stores a
   * value.
   */
  @Bindable
  protected boolean mShowPickup;

  @Bindable
  protected boolean mShowNoShow;

  @Bindable
  protected boolean mShowDeliver;

  @Bindable
  protected boolean mShowProgress;

  /**
   * No getter or setter for this flag is declared in this class.
   */
  @Bindable
  protected boolean mIsLoading;

  @NonNull
  public final Button btnPickup;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemQty;

  @NonNull
  public final TextView txtItemModifiedQty;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llListHeader;

  @NonNull
  public final RelativeLayout rlTrayDetails;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final CardView cardPayment;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtNoItem;

  @NonNull
  public final RelativeLayout rlHeading;

  @NonNull
  public final Button btnDeliver;

  @NonNull
  public final Button btnNoShow;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final CardView cardTotal;

  @NonNull
  public final CardView cardCollected;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView txtPayableLabel;

  @NonNull
  public final TextView txtPayableAmt;

  @NonNull
  public final TextView txtReturnLabel;

  @NonNull
  public final TextView txtReturnAmt;

  @NonNull
  public final TextView txtCollectedLabel;

  @NonNull
  public final TextView txtCollectedAmt;

  @NonNull
  public final TextView txtTotalLabel;

  @NonNull
  public final TextView txtTotalAmt;

  @NonNull
  public final TextView txtCalcLabel;

  @NonNull
  public final TextView txtCalcAmt;

  @NonNull
  public final TextView txtCountLabel;

  @NonNull
  public final TextView txtCountAmt;

  @NonNull
  public final RelativeLayout llButtons;

  /**
   * These refer to the same views as txtTitle and txtPayableLabel, assigned from the same
   * arguments at the end of the constructor.
   */
  @NonNull public final TextView textTopHeading;
  @NonNull public final TextView tvwhichStateBill;

  /**
   * Parameter order is what ties each view to its field, so a subclass must pass views in exactly
   * this order. Only the arguments named in the assignments below are kept in fields.
   */
  protected ReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout deliverViews, RelativeLayout failedViews, RelativeLayout pickupViews,
      TextView reasonFour, TextView reasonOne, TextView reasonThree, TextView reasonTwo,
      Button btnPickup, TextView txtItemName, CardView cardAddCoins, TextView txtItemQty,
      TextView txtItemModifiedQty, TextView undeliverCount, TextView undeliverReasons,
      ImageView imgSearch, LinearLayout llDeliverCount, LinearLayout llListHeader,
      RelativeLayout rlTrayDetails, NestedScrollView scrollContent, CardView cardPayment,
      PieChart pieChart, ProgressBar progressBar, TextView txtPaymentType, TextView txtNoItem,
      ImageView deliverLogo, RelativeLayout rlHeading, TextView pickupPayable, Button btnDeliver,
      Button btnNoShow, SwipeRefreshLayout swipeRefresh, TextView txtTitle, CardView cardTotal,
      CardView cardCollected, TextView totalLabel, RelativeLayout rlBottom,
      TextView txtPayableLabel, TextView txtPayableAmt, TextView txtReturnLabel,
      TextView txtReturnAmt, TextView txtCollectedLabel, TextView returnAmt,
      TextView txtCollectedAmt, TextView txtTotalLabel, TextView collectedAmt, TextView txtTotalAmt,
      TextView txtCalcLabel, TextView txtCalcAmt, TextView txtCountLabel, TextView txtCountAmt,
      View viewButton, RelativeLayout llButtons) {
    // ViewDataBinding must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickup = btnPickup;
    this.txtItemName = txtItemName;
    this.txtItemQty = txtItemQty;
    this.txtItemModifiedQty = txtItemModifiedQty;
    this.imgSearch = imgSearch;
    this.llListHeader = llListHeader;
    this.rlTrayDetails = rlTrayDetails;
    this.scrollContent = scrollContent;
    this.cardPayment = cardPayment;
    this.pieChart = pieChart;
    this.progressBar = progressBar;
    this.txtPaymentType = txtPaymentType;
    this.txtNoItem = txtNoItem;
    this.rlHeading = rlHeading;
    this.btnDeliver = btnDeliver;
    this.btnNoShow = btnNoShow;
    this.swipeRefresh = swipeRefresh;
    this.txtTitle = txtTitle;
    this.cardTotal = cardTotal;
    this.cardCollected = cardCollected;
    this.rlBottom = rlBottom;
    this.txtPayableLabel = txtPayableLabel;
    this.txtPayableAmt = txtPayableAmt;
    this.txtReturnLabel = txtReturnLabel;
    this.txtReturnAmt = txtReturnAmt;
    this.txtCollectedLabel = txtCollectedLabel;
    this.txtCollectedAmt = txtCollectedAmt;
    this.txtTotalLabel = txtTotalLabel;
    this.txtTotalAmt = txtTotalAmt;
    this.txtCalcLabel = txtCalcLabel;
    this.txtCalcAmt = txtCalcAmt;
    this.txtCountLabel = txtCountLabel;
    this.txtCountAmt = txtCountAmt;
    this.llButtons = llButtons;
    // Both aliases reuse arguments already stored, so updating textTopHeading also changes
    // txtTitle, and tvwhichStateBill is txtPayableLabel.
    this.textTopHeading = txtTitle;
    this.tvwhichStateBill = txtPayableLabel;
  }

  /**
   * Each abstract setter must be implemented by a subclass; the getters below just return whatever
   * value was stored.
   */
  public abstract void setShowPickup(boolean showPickup);

  public abstract void setShowNoShow(boolean showNoShow);

  public abstract void setShowDeliver(boolean showDeliver);

  public abstract void setShowProgress(boolean showProgress);

  /**
   * Returns the stored flag as is, which is false until a setter assigns it.
   */
  public boolean getShowDeliver() {
    return mShowDeliver;
  }

  public boolean getShowNoShow() {
    return mShowNoShow;
  }

  public boolean getShowPickup() {
    return mShowPickup;
  }

  public boolean getShowProgress() {
    return mShowProgress;
  }
}
