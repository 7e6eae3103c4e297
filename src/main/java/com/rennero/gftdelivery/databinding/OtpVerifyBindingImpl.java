/*
 * Binds a one-time-password verification screen whose only bound behaviour is the visibility of
 * the back image. With no observable fields and no variables accepted, the only trigger for
 * executeBindings is invalidateAll, which the constructor calls. Each pass reads imageBackShown
 * and shows or hides imageBack from it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.view.OtpView;
import com.google.android.material.appbar.AppBarLayout;

import in.aabhasjindal.otptextview.OtpTextView;

public class OtpVerifyBindingImpl extends OtpVerificationBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 14 of the mapBindings array are found by view id; slots 0 and 1 come from layout
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.mobileNoenter, 3);
        sViewsWithIds.put(R.id.optVerify, 4);
        sViewsWithIds.put(R.id.otpLayout, 5);
        sViewsWithIds.put(R.id.verificationMsg, 6);
        sViewsWithIds.put(R.id.otp_viewl, 7);
        sViewsWithIds.put(R.id.otp_view, 8);
        sViewsWithIds.put(R.id.timeDateSchedulars, 9);
        sViewsWithIds.put(R.id.txtResendOtp, 10);
        sViewsWithIds.put(R.id.validate_button, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
        sViewsWithIds.put(R.id.toolbarLayout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 only until the constructor's invalidateAll sets 0x8; nothing else in this class sets a
     * bit, so every pass is a full rebind.
     */
    private long mDirtyFlags = -1L;
    // No setter is generated for this flag, so the back image stays hidden.
    private boolean imageBackShown;

    public OtpVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange never has a LiveData to report.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (OtpTextView) bindings[8]
            , (OtpView) bindings[7]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[9]
            , (Toolbar) bindings[14]
            , (AppBarLayout) bindings[13]
            , (TextView) bindings[10]
            , (Button) bindings[11]
            , (TextView) bindings[6]
            );
        // The root is kept here as rootLayout instead of being passed to the parent constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean imageBackShown = this.imageBackShown;
        // Starts at 0, the value of View.VISIBLE, so true leaves imageBack visible and false
        // replaces the value with GONE.
        int imageBackShownViewVisibleStateGONEViewVisibleStateVISIBLE = 0;

        // 0xa covers the 0x8 full-rebind bit, so this block runs on each pass. The 0x10 and 0x20
        // bits set inside only record the branch, and no later check reads them.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= imageBackShown ? 0x20L : 0x10L;
            }
            if (!imageBackShown) {
                imageBackShownViewVisibleStateGONEViewVisibleStateVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageBack.setVisibility(imageBackShownViewVisibleStateGONEViewVisibleStateVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
