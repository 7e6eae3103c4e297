/*
 * Declares a signature screen binding with a signature pad, a save layout, a heading layout, and a
 * primitive signed flag that drives the heading's visibility in the implementation.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class SignatureBinding extends ViewDataBinding {
  /**
   * A primitive boolean, so it starts as false rather than null.
   */
  @Bindable
  protected boolean signed;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final RelativeLayout headingLayout;

  /**
   * Four views arrive in fixed order. textTopHeading is received but not stored in a field here.
   */
  protected SignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout saveLayout, SignaturePad signaturePad, TextView textTopHeading,
      RelativeLayout rl_h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveLayout = saveLayout;
    this.signaturePad = signaturePad;
    // The rl_h argument becomes headingLayout.
    this.headingLayout = rl_h;
  }
}
