/*
 * Gives typed access to the avatar, progress bar and name text of a contact spinner row, and
 * inflates that row from R.layout.text_spinner_contact. progress and progressBar both hold the
 * same ProgressBar passed to the constructor.
 */
package com.rennero.gftdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContactSpinnerBinding extends ViewDataBinding {

@NonNull
public final CircleImageView avatar;
@NonNull
public final ProgressBar progress;
@NonNull
public final TextView nameText;

@NonNull public final ProgressBar progressBar;

protected  ContactSpinnerBinding(Object component, View root, int id, CheckBox check, CircleImageView circularImageView, ProgressBar progressbar, TextView textView) {
super(component, root, id);
this.avatar = circularImageView;
this.progress = progressbar;
this.nameText = textView;
this.progressBar = progressbar;
}

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so any
   * app-wide DataBindingComponent applies.
   */
  @NonNull
  public static ContactSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

  @Deprecated
@NonNull
public static ContactSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
// inflateInternal inflates the layout and returns its binding. The cast expects that layout's
// binding to be a ContactSpinnerBinding, and any other type fails with a ClassCastException.
return (ContactSpinnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_spinner_contact, root, attachToRoot, component);
}
  }
