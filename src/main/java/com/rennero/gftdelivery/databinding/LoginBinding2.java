/*
 * Binds the login layout's 22 views to ProfileBinding without any variable bindings. mapBindings
 * fills slots 1 to 21 by view ID and slot 0 with the root. The private constructor casts them and
 * passes them to ProfileBinding, and invalidateAll marks a single dirty bit. setVariable accepts
 * every id without storing anything, and executeBindings only clears the flags, so binding passes
 * leave the views as they were inflated.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

public class LoginBinding2 extends ProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here are the indices the private constructor casts; adding an ID needs a
        // new slot, a matching constructor argument and a larger count in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBackIcon, 1);
        sViewsWithIds.put(R.id.mobileNoenter, 2);
        sViewsWithIds.put(R.id.loginIcon, 3);
        sViewsWithIds.put(R.id.normalContent, 4);
        sViewsWithIds.put(R.id.topLatout, 5);
        sViewsWithIds.put(R.id.txtEnterMobileNumber, 6);
        sViewsWithIds.put(R.id.linearTop, 7);
        sViewsWithIds.put(R.id.selectSpinner, 8);
        sViewsWithIds.put(R.id.imagIcon, 9);
        sViewsWithIds.put(R.id.spinerIcon, 10);
        sViewsWithIds.put(R.id.edtPhoneNumber, 11);
        sViewsWithIds.put(R.id.closeImage, 12);
        sViewsWithIds.put(R.id.viewOne, 13);
        sViewsWithIds.put(R.id.edt_email, 14);
        sViewsWithIds.put(R.id.viewTwo, 15);
        sViewsWithIds.put(R.id.ll_verticalSelection, 16);
        sViewsWithIds.put(R.id.title_vertical, 17);
        sViewsWithIds.put(R.id.verticalSpinner, 18);
        sViewsWithIds.put(R.id.spinnerText, 19);
        sViewsWithIds.put(R.id.btn_submit, 20);
        sViewsWithIds.put(R.id.progressbar, 21);
    }

    public LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 22 covers slots 0 to 21: the root plus the 21 IDs in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private  LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observables are tracked, matching onFieldChange
        // returning false.
        super(bindingComponent, root, 0

                , (android.widget.Button) bindings[20]
                , (android.widget.ImageView) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (android.widget.EditText) bindings[11]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[21]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Spinner) bindings[18]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[15]
        );
        // Clears the root's binding tag now that mapBindings has found it; setRootTag then
        // attaches this binding to the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 and becomes 0x2 when the constructor calls invalidateAll; hasPendingBindings
     * stays true until executeBindings zeroes it.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true for any variableId and leaves the variable unstored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock makes hasPendingBindings report false afterwards; no
        // view is changed here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
