/*
 * Abstract base for the cash payment layout's binding. Of the views passed to its constructor it
 * keeps the last one as the public cashLayout. It also holds the bindable hidden flag that a
 * subclass reads when it binds.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CashPaymentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cashLayout;

  @Bindable
  protected boolean hidden;

  protected CashPaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, Button btnReschdule, TextView cashType, TextView cashtxt,
      EditText editAmount, ImageView searchIcon, TextView textTopHeading,
      TextView txtstillReminagCash, RelativeLayout cashLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashLayout = cashLay;
  }
}
