/*
 * Declares the view fields and bindable state used by the login binding: buttons, email and phone
 * input layouts, containers, progress bar, text and spinner. It also holds the handler and
 * showVerticalSelection values that the subclass writes and reads during binding. The constructor
 * stores each view argument by position. The three abstract setters are where a subclass reacts to
 * new values.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.activity.callbacks.FormListener;
import com.rennero.gftdelivery.activity.viewModel.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.phonefield.PhoneInputLayout;

public abstract class LoginBindingBase extends ViewDataBinding {

@NonNull
public final Button sendButton;
@NonNull
public final Button loginButton;
@NonNull
public final TextInputLayout emailLayout;
@NonNull
public final PhoneInputLayout mobileLayout;
@NonNull
public final FrameLayout mobileContainer;
@NonNull
public final LinearLayout verticalSelection;
@NonNull
public final RelativeLayout verticalContainer;
@NonNull
public final RelativeLayout loginRoot;
@NonNull
public final ProgressBar progressBar;
@NonNull
public final TextView spannableText;
@NonNull
public final Spinner countrySpinner;
/**
 * Protected so a subclass setter can assign it and the subclass event callbacks can read it when
 * an event arrives.
 */
@Bindable
protected FormListener handler;
/**
 * A primitive, so it reads false, hiding the vertical container, until a setter assigns it.
 */
@Bindable
protected boolean showVerticalSelection;

/**
 * Arguments map by position: buttonContinue becomes sendButton, llMobileLayout becomes
 * mobileContainer, recycler becomes verticalContainer, matchParent becomes loginRoot and
 * verticalSpinner becomes countrySpinner. The subclass depends on this order when casting its
 * bindings array.
 */
protected  LoginBindingBase(Object component, View root, int id, ImageView appicon, Button buttonContinue, Button buttonLogin, TextInputLayout edtEmail, PhoneInputLayout edtMobilenoNumbercodePicker, FrameLayout llMobileLayout, LinearLayout llLoginView, LinearLayout llVerticalSelection, RelativeLayout recycler, ImageView logo, RelativeLayout matchParent, TextView noInternet, ProgressBar progressbar, TextView spannableString, TextView titleVertical, Spinner verticalSpinner) {
super(component, root, id);
this.sendButton = buttonContinue;
this.loginButton = buttonLogin;
this.emailLayout = edtEmail;
this.mobileLayout = edtMobilenoNumbercodePicker;
this.mobileContainer = llMobileLayout;
this.verticalSelection = llVerticalSelection;
this.verticalContainer = recycler;
this.loginRoot = matchParent;
this.progressBar = progressbar;
this.spannableText = spannableString;
this.countrySpinner = verticalSpinner;
}
public abstract void setViewModel(@Nullable LoginViewModel viewModel);

public abstract void setHandler(@Nullable FormListener handler);

public abstract void setShowVerticalSelection(boolean showVerticalSelection);

  }
