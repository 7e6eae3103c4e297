/*
 * Keeps the submit button, form container and vertical spinner of the phone login layout, plus the
 * FormListener variable that the layout's expressions read.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.phonefield.PhoneInputLayout;
import com.rennero.gftdelivery.activity.callbacks.FormListener;

/**
 * Phone form: the vertical spinner and the submit button report to the FormListener.
 */
public abstract class AbstractPhoneLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final Spinner spinner;

    /**
     * Marked Bindable so that a subclass setter can notify the layout when the listener changes;
     * nothing in this class assigns it.
     */
    @Bindable
    protected FormListener mLoginViewModel;

    /**
     * Of the nine views passed in, only three are stored. The email and mobile inputs, progress
     * bar, selection row and labels are reachable only through the root view.
     */
    protected AbstractPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, TextInputLayout edtEmail, PhoneInputLayout edtMobileno, LinearLayout formLayout,
            LinearLayout llVerticalSelection, TextView noInternet, ProgressBar progressbar, TextView titleVertical,
            Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.formLayout = formLayout;
        this.spinner = spinner;
    }
}
