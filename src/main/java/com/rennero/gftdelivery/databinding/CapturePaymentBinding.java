/*
 * Holds the views of a payment-capture screen with a remarks field, cash, card and credit radio
 * buttons, and a submit button. mapBindings fills eighteen slots: sixteen views located by id at
 * slots 2 to 17, plus a RelativeLayout at slot 0 and a LinearLayout at slot 1 that have no id
 * entry. The private constructor passes seventeen of these to the superclass and keeps slot 1 as
 * mRootLayout. No expressions are bound, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.activity.callbacks.Callback2;
import com.google.android.material.textfield.TextInputLayout;

public class CapturePaymentBinding extends RadioOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 2 because 0 and 1 hold the two layouts read in the private constructor.
        // Each number here must match the index cast there; for example, btn_submit at 17 becomes
        // the Button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.layoutCaptureImg, 2);
        sViewsWithIds.put(R.ViewIds.ll_title, 3);
        sViewsWithIds.put(R.ViewIds.img_back, 4);
        sViewsWithIds.put(R.ViewIds.ll_top_layout, 5);
        sViewsWithIds.put(R.ViewIds.title_paymentType, 6);
        sViewsWithIds.put(R.ViewIds.payment_radio_group, 7);
        sViewsWithIds.put(R.ViewIds.rdb_cash, 8);
        sViewsWithIds.put(R.ViewIds.rdb_card, 9);
        sViewsWithIds.put(R.ViewIds.rdb_credit, 10);
        sViewsWithIds.put(R.ViewIds.hsv_middle_layout, 11);
        sViewsWithIds.put(R.ViewIds.layoutImageUpload, 12);
        sViewsWithIds.put(R.ViewIds.view1, 13);
        sViewsWithIds.put(R.ViewIds.view2, 14);
        sViewsWithIds.put(R.ViewIds.ll_bottom_layout, 15);
        sViewsWithIds.put(R.ViewIds.edt_remarks, 16);
        sViewsWithIds.put(R.ViewIds.btn_submit, 17);
    }
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootLayout;

    public CapturePaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable Callback2 viewModel) {
        this.viewModel = viewModel;
    }

    private CapturePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[17]
                , (TextInputLayout) bindings[16]
                , (HorizontalScrollView) bindings[11]
                , (ImageView) bindings[4]
                , (View) bindings[2]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (RadioGroup) bindings[7]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[10]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[6]
                , (View) bindings[13]
                , (View) bindings[14]
        );
        // Slot 1 is the inner LinearLayout, separate from the RelativeLayout at slot 0 that goes
        // to the superclass.
        this.mRootLayout = (LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        // this.root is the superclass field, not the constructor parameter. Its tag is cleared
        // before setRootTag attaches this binding to the parameter view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
