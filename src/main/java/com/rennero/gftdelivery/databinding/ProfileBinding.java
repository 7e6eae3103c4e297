/*
 * Holds the views of one layout as public final fields. The constructor sets each of them exactly
 * once from its arguments after passing the binding component, root and local field count to
 * ViewDataBinding. The last nine fields are second names for views already stored in earlier
 * fields, so the same view can be reached under two names.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final Spinner spinnerRole;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Each of these nine fields refers to the same object as an earlier field: btnSubmit is btnSave,
   * edtPhoneNumber is etName, imageBackIcon is ivEdit, llVerticalSelection is llForm, edtEmail is
   * tilName, closeImage is ivBack, txtEnterMobileNumber is txtDesc, verticalSpinner is
   * spinnerRole, and txtCountryCode is txtTitle.
   */
  @NonNull public final Button btnSubmit;
  @NonNull public final EditText edtPhoneNumber;
  @NonNull public final ImageView imageBackIcon;
  @NonNull public final LinearLayout llVerticalSelection;
  @NonNull public final TextInputLayout edtEmail;
  @NonNull public final ImageView closeImage;
  @NonNull public final TextView txtEnterMobileNumber;
  @NonNull public final Spinner verticalSpinner;
  @NonNull public final TextView txtCountryCode;

  /**
   * Arguments reach fields by the assignments below, not by matching names. For example,
   * layoutInputEmail becomes both tilName and edtEmail, and the edtEmail argument becomes etName
   * and edtPhoneNumber. A subclass must pass views in this exact parameter order.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave,
      ImageView imgBack, TextInputLayout layoutInputEmail, EditText edtEmail,
      CircleImageView ivProfilePic, ImageView imgEdit, LinearLayout llScanValidate,
      LinearLayout paymentHeader, ImageView ivBack, ConstraintLayout clRoot,
      TextView itemTitleQuantity, TextView itemSubTitleQuantity, ProgressBar pbLoading,
      LinearLayout llSpinner, TextView titlePaymentType, TextView txtItemsType,
      TextView itemDescriptionType, LinearLayout llPaymentType, TextView txtmessage,
      Spinner selectRole, View view3, View view4) {
    // ViewDataBinding has to be set up first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivBack = imgBack;
    this.tilName = layoutInputEmail;
    this.etName = edtEmail;
    this.ivAvatar = ivProfilePic;
    this.ivEdit = imgEdit;
    this.llForm = paymentHeader;
    this.clRoot = clRoot;
    this.pbLoading = pbLoading;
    this.llSpinner = llSpinner;
    this.txtTitle = titlePaymentType;
    this.txtSubtitle = txtItemsType;
    this.txtDesc = txtmessage;
    this.spinnerRole = selectRole;
    this.divider1 = view3;
    this.divider2 = view4;
    // From here on, each assignment reuses an argument already stored above, so changing a view
    // through either name affects both.
    this.btnSubmit = btnSave;
    this.edtPhoneNumber = edtEmail;
    this.imageBackIcon = imgEdit;
    this.llVerticalSelection = paymentHeader;
    this.edtEmail = layoutInputEmail;
    this.closeImage = imgBack;
    this.txtEnterMobileNumber = txtmessage;
    this.verticalSpinner = selectRole;
    this.txtCountryCode = titlePaymentType;
  }
}
