/*
 * Declares a language list row binding with one bindable LanguageSelection and the row's
 * RadioButton. A subclass implements setSelection to store the selection and refresh the row's
 * text.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.model.LanguageSelection;

public abstract class LanguageItemBinding extends ViewDataBinding {
  @Bindable
  protected LanguageSelection selection;

  @NonNull
  public final RadioButton radioButton;

  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The rdButton argument becomes the public radioButton field.
    this.radioButton = rdButton;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setSelection(@Nullable LanguageSelection selection);

  @Nullable
  public LanguageSelection getSelection() {
    return selection;
  }
}
