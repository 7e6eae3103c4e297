/*
 * Binds a phone login form and routes its spinner selection and submit click to `mLoginViewModel`.
 * It builds two forwarding listeners aimed back at this object: a `SelectionListener` with source
 * id 1 and a `PositionClickListener` with source id 2. The only bind pass, started by
 * `invalidateAll` (bit `0x8`), attaches them to the spinner and the submit button. Each callback
 * reads `mLoginViewModel` at the moment of the event and does nothing if it is null. No variable
 * is settable through `setVariable`.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennero.gftdelivery.R;

public class PhoneFormBindingImpl extends AbstractPhoneLoginBinding implements com.rennero.gftdelivery.listeners.SelectionListener.SelectionHandler, com.rennero.gftdelivery.listeners.PositionClickListener.ClickHandler  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3–8 are found by id, while slots 0–2 (form root, spinner, submit button) are found
        // by tag.
        sViewsWithIds.put(R.id.edt_mobileno, 3);
        sViewsWithIds.put(R.id.edt_email, 4);
        sViewsWithIds.put(R.id.ll_verticalSelection, 5);
        sViewsWithIds.put(R.id.title_vertical, 6);
        sViewsWithIds.put(R.id.progressbar, 7);
        sViewsWithIds.put(R.id.noInternet, 8);
    }
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected spinnerItemSelectedListener;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;

    public PhoneFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PhoneFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.lamudi.phonefield.PhoneInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[1]
            );
        // Only the three tag-located views have their binding tags cleared.
        this.btnSubmit.setTag(null);
        this.formLayout.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // listeners
        spinnerItemSelectedListener = new com.rennero.gftdelivery.listeners.SelectionListener(this, 1);
        submitClickListener = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void handleItemSelected(int sourceId , android.widget.AdapterView parent, android.view.View selectedView, int position, long id) {
        // localize variables for thread safety
        // loginViewModel
        com.rennero.gftdelivery.activity.callbacks.FormListener loginViewModel = mLoginViewModel;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;



        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {




            // Position and id come straight from the spinner's callback; a selection made while
            // the view model is null is dropped.
            loginViewModel.onVerticalSelected(parent, selectedView, position, id);
        }
    }
    @Override
    public final void onViewClicked(int sourceId , android.view.View clickedView) {
        // localize variables for thread safety
        // loginViewModel
        com.rennero.gftdelivery.activity.callbacks.FormListener loginViewModel = mLoginViewModel;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;



        // Same null guard as the selection path: with no view model, a submit click does nothing.
        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {




            loginViewModel.onSubmitClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // `0x8` is set only by `invalidateAll`, so listeners are attached on the initial bind or
        // after a later `invalidateAll`, never on their own.
        if ((dirtyFlags & 0x8L) != 0) {

            // The submit button's listener goes through `bindOnSingleClick` instead of a plain
            // `setOnClickListener`.
            com.rennero.gftdelivery.adapter.binding.BindingAdapters.bindOnSingleClick(this.btnSubmit, submitClickListener);
            // Only the item-selected callback is supplied; the nothing-selected and
            // attribute-changed callbacks are null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, spinnerItemSelectedListener, null, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so a field change never requests a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the view model is not assigned through this method.
        return false;
    }
}
