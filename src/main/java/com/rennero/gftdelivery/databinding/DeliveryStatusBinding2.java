/*
 * Declares the views and bindable variables of a delivery status layout: a loading flag, an
 * OtpAndStatusListener presenter and a DeliveryStatusRequest. The three setters are abstract;
 * DeliveryStatusBindingImpl stores each value, marks it dirty and rebinds the affected views.
 * Callers should go through those setters rather than the protected fields. Some views are
 * reachable under two field names because the constructor stores one argument in two fields.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener;
import com.rennero.gftdelivery.model.DeliveryStatusRequest;
import com.rennero.gftdelivery.view.ExpandableCardView;

public abstract class DeliveryStatusBinding2 extends ViewDataBinding {
  /**
   * Boxed and nullable; DeliveryStatusBindingImpl reads null as false.
   */
  @Nullable
  @Bindable
  protected Boolean mLoading;

  @Nullable
  @Bindable
  protected OtpAndStatusListener mPresenter;

  @Nullable
  @Bindable
  protected DeliveryStatusRequest mDeliveryStatusRequest;

  /**
   * Returns the last value passed to setDeliveryStatusRequest, or null if none was set.
   */
  @Nullable
  public DeliveryStatusRequest getDeliveryStatusRequest() {
    return this.mDeliveryStatusRequest;
  }

  public abstract void setPresenter(@Nullable OtpAndStatusListener presenter);

  public abstract void setDeliveryStatusRequest(@Nullable DeliveryStatusRequest deliveryStatusRequest);

  public abstract void setLoading(@Nullable Boolean loading);

  @NonNull public final ScrollView layoutTender;
  @NonNull public final Button btnSubmit;
  @NonNull public final TextView txtTenderHeading;

  protected DeliveryStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Button button1, Button button2, Button button3, ExpandableCardView card1,
      ExpandableCardView card2, ExpandableCardView card3, ExpandableCardView card4,
      ImageView imageView, ScrollView scrollView, ProgressBar progressbar, TextView textView,
      TextView textView3, TextView title2, LinearLayout toolbar, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.scrollView = scrollView;
    this.progressBar = progressbar;
    // totalText takes the title2 argument and returnText takes the totalText argument, so field
    // and argument names do not line up; subclasses must pass each view in the slot that matches
    // the field they want.
    this.totalText = title2;
    this.returnText = totalText;
    // layoutTender is the same ScrollView as scrollView, and btnSubmit is the same Button as
    // button1, so either name reaches one view.
    this.layoutTender = scrollView;
    this.btnSubmit = button1;
    this.txtTenderHeading = textView;
  }

  @NonNull
  public final TextView title;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final ExpandableCardView card1;

  @NonNull
  public final ExpandableCardView card2;

  @NonNull
  public final ExpandableCardView card3;

  @NonNull
  public final ExpandableCardView card4;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView returnText;
}
