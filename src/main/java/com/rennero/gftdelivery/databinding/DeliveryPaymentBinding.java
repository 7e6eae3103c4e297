/*
 * Holds typed references to the views of a payment summary layout: amount, balance, tax and total
 * labels, two editable value fields and a select-all checkbox. The constructor stores each kept
 * view in a primary field and then again in an alias field, so both naming sets point at the same
 * widgets. netText is the only alias whose view, the net parameter, has no primary field of its
 * own.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView creditCardTitle;

  @NonNull
  public final TextView paid;

  @NonNull
  public final TextView pendingCash;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final TextView summeryCreditLabel;

  @NonNull
  public final EditText summeryCreditValue;

  @NonNull
  public final TextView summeryField;

  @NonNull
  public final EditText summeryValue;

  @NonNull
  public final TextView summeryValueBal;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView total;

  /**
   * These are alias fields. The constructor assigns each one a view that is already held in a
   * primary field above, except netText.
   */
  @NonNull public final CheckBox itemCheckbox;
  @NonNull public final TextView discountText;
  @NonNull public final EditText secondEditText;
  @NonNull public final EditText firstEditText;
  @NonNull public final TextView reasonText;
  @NonNull public final TextView amountText;
  @NonNull public final TextView txtItemTenderTypes;
  @NonNull public final TextView txtItemReturnState;
  @NonNull public final TextView netText;
  @NonNull public final TextView textItemDelivered;
  @NonNull public final TextView textCustomOffer;
  @NonNull public final TextView totalText;
  @NonNull public final TextView textItemMsg;

  protected DeliveryPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectAll, RelativeLayout headerSummeryLayout, LinearLayout headerSummery,
      LinearLayout header, RelativeLayout field, TextView summeryField, EditText summeryValue,
      EditText summeryCreditValue, TextView summeryCreditLabel, TextView summeryValueBal, TextView amount,
      TextView creditCardTitle, TextView pendingCash, TextView net, TextView paid, TextView title,
      TextView balance, TextView gross, TextView total, TextView tax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAll = selectAll;
    this.summeryField = summeryField;
    this.summeryValue = summeryValue;
    this.summeryCreditValue = summeryCreditValue;
    this.summeryCreditLabel = summeryCreditLabel;
    this.summeryValueBal = summeryValueBal;
    this.amount = amount;
    this.creditCardTitle = creditCardTitle;
    this.pendingCash = pendingCash;
    this.paid = paid;
    this.balance = balance;
    this.total = total;
    this.tax = tax;
    this.itemCheckbox = selectAll;
    this.discountText = summeryField;
    // Here secondEditText becomes the summeryValue field. The next line makes firstEditText the
    // summeryCreditValue field, so callers must go by this pairing.
    this.secondEditText = summeryValue;
    this.firstEditText = summeryCreditValue;
    this.reasonText = summeryCreditLabel;
    this.amountText = amount;
    this.txtItemTenderTypes = creditCardTitle;
    this.txtItemReturnState = pendingCash;
    // net reaches only this alias, so netText is the sole way to reach that view through this
    // class.
    this.netText = net;
    this.textItemDelivered = paid;
    this.textCustomOffer = balance;
    this.totalText = total;
    // textItemMsg is the same TextView as tax, just as totalText is the same as total.
    this.textItemMsg = tax;
  }
}
