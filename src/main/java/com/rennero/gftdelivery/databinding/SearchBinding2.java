/*
 * Keeps references to a search row's container and its EditText, plus a bindable MutableLiveData
 * of text that a subclass can bind to the input; text stays null until assigned.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class SearchBinding2 extends ViewDataBinding {

@NonNull
public final LinearLayout container;
@NonNull
public final EditText input;
@Bindable
protected MutableLiveData<String> text;

protected  SearchBinding2(Object component, View root, int id, LinearLayout centre, EditText contains, TextView textView) {
super(component, root, id);
this.container = centre;
this.input = contains;
}

  }
