/*
 * Holds the views of an OTP entry screen: title, subtitle and timer texts, the code input and the
 * submit button, plus one bindable flag for resending. The constructor stores five views under
 * their own names and then sets three more fields from the same parameter list. So otpView,
 * resendText and imageBack reuse received views rather than adding widgets.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.view.OtpView;
import com.google.android.material.appbar.AppBarLayout;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class OtpVerificationBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final OtpTextView otpInput;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final Button submitButton;

    /**
     * Bindable flag for the resend action. It starts false, and this class has no accessor for it.
     */
    @Bindable
    protected boolean resendEnabled;

    @NonNull public final OtpTextView otpView;
    @NonNull public final TextView resendText;
    @NonNull public final ImageView imageBack;

    protected OtpVerificationBinding2(Object bindingComponent, View root, int localFieldCount,
                                      ImageView otpIcon, TextView resendText, TextView titleText,
                                      TextView progressText, LinearLayout otpLayout, OtpTextView otpInput,
                                      OtpView otpView, ProgressBar progressBar, TextView subtitleText,
                                      Toolbar toolbar, AppBarLayout appBarLayout, TextView timerText,
                                      Button submitButton, TextView verifyText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.otpInput = otpInput;
        this.subtitleText = subtitleText;
        this.timerText = timerText;
        this.submitButton = submitButton;
        // otpView takes the OtpTextView passed as otpInput, not the OtpView parameter of the same
        // name, so otpView and otpInput are one widget.
        this.otpView = otpInput;
        this.resendText = resendText;
        // imageBack is the otpIcon view.
        this.imageBack = otpIcon;
    }
}
