/*
 * Holds the label and value TextViews of a label/value row for data binding, and declares no
 * bindable variables.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull public final TextView txtCashNormalText;

  protected LabelValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.txtCashNormalText = valueText;
  }
}
