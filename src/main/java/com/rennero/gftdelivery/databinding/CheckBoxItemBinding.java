/*
 * Holds the views of a row made of one check box and one text view, exposing that single TextView
 * under two field names.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
  @NonNull public final TextView txtStatus;

  protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView commentTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    // label and txtStatus both take the commentTxt argument, so a change made through either name
    // affects the same TextView.
    this.checkBox = checkBox;
    this.label = commentTxt;
    this.txtStatus = commentTxt;
  }

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView label;
}
