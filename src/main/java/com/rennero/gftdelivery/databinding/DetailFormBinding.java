/*
 * Stores typed references to the views of a status detail form: an update button, a reason editor,
 * two status rows, a title, a header layout, an icon, a label, a value, a divider and a close
 * icon. The constructor assigns each argument to its field by position.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailFormBinding extends ViewDataBinding {

@NonNull
public final Button actionButton;
@NonNull
public final RelativeLayout inputLayout;
@NonNull
public final EditText editor;
@NonNull
public final LinearLayout topRow;
@NonNull
public final LinearLayout bottomRow;
@NonNull
public final TextView titleView;
@NonNull
public final RelativeLayout headerLayout;
@NonNull
public final ImageView statusIcon;
@NonNull
public final TextView labelView;
@NonNull
public final TextView valueView;
@NonNull
public final View divider;
@NonNull
public final ImageView closeIcon;

@NonNull public final View viewOne;

/**
 * Arguments map to fields by position; visibleStatusLayout becomes headerLayout. vw_status_line is
 * stored twice, so changing divider's visibility or layout also changes viewOne, since both are
 * one View.
 */
protected  DetailFormBinding(Object component, View root, int id, Button buttonUpdate, RelativeLayout llInputReason, EditText reason, LinearLayout statusInputLayout, LinearLayout statusLayout, TextView statusTitle, RelativeLayout upperStatusLayout, RelativeLayout visibleStatusLayout, ImageView statusIcon, TextView statusLabel, TextView statusValue, View vw_status_line, ImageView wiewbillOrderTxtClose) {
super(component, root, id);
this.actionButton = buttonUpdate;
this.inputLayout = llInputReason;
this.editor = reason;
this.topRow = statusInputLayout;
this.bottomRow = statusLayout;
this.titleView = statusTitle;
this.headerLayout = visibleStatusLayout;
this.statusIcon = statusIcon;
this.labelView = statusLabel;
this.valueView = statusValue;
this.divider = vw_status_line;
this.closeIcon = wiewbillOrderTxtClose;
this.viewOne = vw_status_line;
}
  }
