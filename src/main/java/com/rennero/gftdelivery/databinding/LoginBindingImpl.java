/*
 * Binding for the login screen layout with no bound variables. The public constructor has
 * mapBindings collect eighteen views: the root ConstraintLayout at index 0 and seventeen id-mapped
 * views at 1 to 17. It hands the seventeen to AbstractLoginBinding in that class's parameter
 * order. Because there are no variables or observed fields, executeBindings only clears the dirty
 * flags, onFieldChange reports no change and setVariable rejects every id.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennero.gftdelivery.R;
import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.phonefield.PhoneInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

// this class extends base, binding id to view field
public class LoginBindingImpl extends AbstractLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public LoginBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 18 is the bindings array length and must exceed the highest index in the id table, which
        // is 17 for progressbar.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds)
        );
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a rebind just zeroes the flags so hasPendingBindings reports false
        // afterward.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; 0x1 is the only bit this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LoginBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Arguments follow AbstractLoginBinding's parameter order, not index order: btn_submit at
        // 16 comes first and edt_email at 10 second. Each index must match the id registered for
        // that view in the static block.
        super(
                bindingComponent,
                root,
                0,
                // buttons
                (Button) bindings[16],

                // text input
                (TextInputLayout) bindings[10],

                (PhoneInputLayout) bindings[3],
                (EditText) bindings[8],

                // image views
                (CircleImageView) bindings[6],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[12],

                (ImageView) bindings[1],

                (TextView) bindings[2],
                (ProgressBar) bindings[17],
                (TextView) bindings[7],
                (TextView) bindings[15],
                (TextView) bindings[13],

                // linear layout
                (LinearLayout) bindings[4],

                // spinner
                (Spinner) bindings[14],

                // view
                (View) bindings[9],
                (View) bindings[11]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag, and invalidateAll then schedules the first
        // pass.
        this.rootLayout.setTag(null);
        // data binding root
        setRootTag(root);

        invalidateAll();
    }

    // id to field
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor casts: loginIcon at 1 becomes an ImageView and
        // progressbar at 17 a ProgressBar, so moving an id here means changing its cast too.
        sViewsWithIds.put(R.id.loginIcon, 1);
        sViewsWithIds.put(R.id.normalContent, 2);

        sViewsWithIds.put(R.id.edt_mobileno, 3);
        sViewsWithIds.put(R.id.topLatout, 4);
        sViewsWithIds.put(R.id.linearTop, 5);
        sViewsWithIds.put(R.id.imagIcon, 6);
        sViewsWithIds.put(R.id.spinerIcon, 7);
        sViewsWithIds.put(R.id.edtPhoneNumber, 8);
        sViewsWithIds.put(R.id.viewOne, 9);
        sViewsWithIds.put(R.id.edt_email, 10);
        sViewsWithIds.put(R.id.viewTwo, 11);
        sViewsWithIds.put(R.id.ll_verticalSelection, 12);
        sViewsWithIds.put(R.id.title_vertical, 13);
        sViewsWithIds.put(R.id.verticalSpinner, 14);
        sViewsWithIds.put(R.id.spinnerText, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
        sViewsWithIds.put(R.id.progressbar, 17);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
