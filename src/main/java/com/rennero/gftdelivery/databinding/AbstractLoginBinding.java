/*
 * Base binding for the login screen; a subclass hands in the binding component, root view,
 * observed-field count and the screen's seventeen views, and the constructor forwards the first
 * three to ViewDataBinding.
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

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.phonefield.PhoneInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

// login page Abstract Class
public abstract class AbstractLoginBinding extends ViewDataBinding {

    /**
     * Parameter order is the contract with LoginBindingImpl, which passes views by position from
     * its bindings array; three TextView parameters sit in a row, so swapping two of them on
     * either side still compiles while handing each parameter the wrong view.
     */
    protected AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button btnSubmit,
                                   TextInputLayout edtEmail,
                                   PhoneInputLayout edtMobileno,
                                   EditText edtPhoneNumber,
                                   CircleImageView imagIcon,
                                   LinearLayout linearTop,
                                   LinearLayout llVerticalSelection,
                                   ImageView loginIcon,
                                   TextView normalContent,
                                   ProgressBar progressbar,
                                   TextView spinerIcon,
                                   TextView spinnerText,
                                   TextView titleVertical,
                                   LinearLayout topLatout,
                                   Spinner verticalSpinner,
                                   View viewOne,
                                   View viewTwo) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
