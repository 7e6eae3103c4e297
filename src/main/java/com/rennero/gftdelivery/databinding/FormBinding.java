/*
 * Holds the three EditText inputs and two TextView labels of a form layout, each assigned once in
 * the constructor.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

@NonNull
public final EditText firstInput;
@NonNull
public final EditText lastInput;
@NonNull
public final TextView labelOne;
@NonNull
public final TextView labelTwo;
@NonNull
public final EditText phoneInput;

/**
 * Fields take views by position: edt_email fills firstInput, edt_mobileno fills lastInput and
 * edt_openingbalAmount fills phoneInput.
 */
protected  FormBinding(Object component, View root, int id, EditText edt_email, EditText edt_mobileno, TextView txt_closingBalnce, TextView txt_From, EditText edt_openingbalAmount) {
super(component, root, id);
this.firstInput = edt_email;
this.lastInput = edt_mobileno;
this.labelOne = txt_closingBalnce;
this.labelTwo = txt_From;
this.phoneInput = edt_openingbalAmount;
}
  }
