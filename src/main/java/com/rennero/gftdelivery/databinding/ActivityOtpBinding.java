/*
 * Holds typed references to the views of an OTP entry screen, along with a bindable OTP-enabled
 * flag and a view model, for a subclass that implements setViewModel. The constructor receives
 * views that the ViewDataBinding base has already looked up. It stores several of them twice,
 * under a primary field and an alias, so code using either name reaches the same widget. The view
 * model is only read here, through getViewModel; storing it is left to the subclass.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.activity.viewModel.OtpViewModel;
import com.rennero.gftdelivery.view.OtpView;
import com.google.android.material.appbar.AppBarLayout;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivOtp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtOtpHeader;

  @NonNull
  public final OtpTextView txtUserOtp;

  @NonNull
  public final TextView txtValidityTimer;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvStaticDisplay;

  @Bindable
  protected boolean mOtpEnabled;

  @Bindable
  protected OtpViewModel mViewModel;

  /**
   * These are aliases of the fields above: the constructor assigns each one the same view object
   * as a primary field, not a separate widget.
   */
  @NonNull public final OtpTextView otpView;
  @NonNull public final ProgressBar progressbar;
  @NonNull public final Button submitButton;
  @NonNull public final TextView timerText;
  @NonNull public final TextView resendText;
  @NonNull public final TextView subtitleText;
  @NonNull public final ImageView otpIcon;

  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOtp, TextView txtOtpTitle, TextView txtOtpHeader, TextView txtValidityTimer,
      LinearLayout layoutDisplays, OtpTextView txtUserOtp, OtpView otpView, ProgressBar progressBar,
      TextView tvResendOtp, Toolbar toolBar, AppBarLayout topAppBar, TextView tvStaticDisplay,
      Button btnSubmit, TextView tvFooterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOtp = ivOtp;
    this.txtOtpHeader = txtOtpHeader;
    this.txtValidityTimer = txtValidityTimer;
    this.txtUserOtp = txtUserOtp;
    this.progressBar = progressBar;
    this.tvResendOtp = tvResendOtp;
    this.tvStaticDisplay = tvStaticDisplay;
    this.btnSubmit = btnSubmit;
    this.otpView = txtUserOtp;
    this.progressbar = progressBar;
    this.submitButton = btnSubmit;
    // By this assignment timerText holds tvResendOtp, and the next line makes resendText hold
    // txtValidityTimer, so code using the aliases gets those two views in that pairing.
    this.timerText = tvResendOtp;
    this.resendText = txtValidityTimer;
    this.subtitleText = txtOtpHeader;
    this.otpIcon = ivOtp;
  }

  public abstract void setViewModel(@Nullable OtpViewModel viewModel);

  /**
   * Returns null until the subclass's setViewModel has stored a model in mViewModel.
   */
  @Nullable
  public OtpViewModel getViewModel() {
    return mViewModel;
  }
}
