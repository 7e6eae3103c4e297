/*
 * Maps a ten-slot array and passes nine found views into a superclass constructor that takes
 * fourteen, giving null for the five this layout lacks. The one variable, the view model, can be
 * set directly or through setVariable. It is stored but does not mark the binding dirty, so only
 * invalidateAll schedules a rebind, and that rebind just clears the flag.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.activity.viewModel.OtpViewModel;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * activity_verify_otp: views found by id; the view model is kept but drives no view.
 */
public class OtpVerificationBinding extends ActivityOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids take slots 1 to 9 in the order the superclass uses them, so 10 is passed to
        // mapBindings to cover these plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otpIcon, 1);
        sViewsWithIds.put(R.id.verificationCodeText, 2);
        sViewsWithIds.put(R.id.resendText, 3);
        sViewsWithIds.put(R.id.otpView, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.timerText, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
        sViewsWithIds.put(R.id.networkStatusText, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public OtpVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The OtpTextView from slot 4 is passed, while the com.rennero.gftdelivery.view.OtpView
        // argument is null, so only the former is a live view on this layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) null
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) null
                , (OtpTextView) bindings[4]
                , (com.rennero.gftdelivery.view.OtpView) null
                , (ProgressBar) bindings[5]
                , (TextView) bindings[6]
                , (Toolbar) bindings[7]
                , (com.google.android.material.appbar.AppBarLayout) null
                , (TextView) null
                , (Button) bindings[8]
                , (TextView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OtpViewModel viewModel) {
        // Only the field is set; mDirtyFlags is left untouched and requestRebind is not called.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 85 is the single variable id accepted; any other id returns false, telling the caller it
        // went unhandled.
        if (85 == variableId) {
            // A non-null value that is not an OtpViewModel throws ClassCastException here.
            setViewModel((OtpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
