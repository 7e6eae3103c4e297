/*
 * Declares the binding contract for a delivery status screen. It has bindable state (status
 * request, handler, enabled and visible flags, a LiveData message, confirm state) and final fields
 * for the widgets. A subclass passes a long, fixed-order list of views to the constructor, which
 * stores some of them. Several later fields are second names for views already stored above, so
 * both fields point at one widget. Each setter is abstract, and the getters return the stored
 * field directly.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener;
import com.rennero.gftdelivery.model.ConfirmUiState;
import com.rennero.gftdelivery.model.DeliveryStatusRequest;
import com.rennero.gftdelivery.view.MultiLineRadioGroup;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DeliveryStatusBinding extends ViewDataBinding {
  @Bindable
  protected Boolean loading;

  /**
   * Set only through the abstract setStatusRequest and read back by getStatusRequest. It may be
   * null.
   */
  @Bindable
  protected DeliveryStatusRequest statusRequest;

  /**
   * The OtpAndStatusListener given to the layout. It is set with setHandler and returned unchanged
   * by getHandler.
   */
  @Bindable
  protected OtpAndStatusListener handler;

  /**
   * Boolean rather than boolean, so it has three states (true, false, or null when never set).
   * Readers of getEnabled must handle null.
   */
  @Bindable
  protected Boolean enabled;

  /**
   * Like enabled, this may be null until setVisible is called.
   */
  @Bindable
  protected Boolean visible;

  /**
   * A MutableLiveData whose String value is observed through the binding. getMessage returns the
   * same LiveData instance that was set.
   */
  @Bindable
  protected MutableLiveData<String> message;

  /**
   * Set through setConfirmState and returned by getConfirmState. It may be null.
   */
  @Bindable
  protected ConfirmUiState confirmState;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusSubtitle;

  @NonNull
  public final EditText remarksInput;

  @NonNull
  public final RelativeLayout remarksLayout;

  @NonNull
  public final RelativeLayout confirmLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView photoLabel;

  @NonNull
  public final TextView photoHint;

  @NonNull
  public final RelativeLayout signatureLayout;

  /**
   * Typed as EditText. The same widget is also exposed through editAmount, which is typed as a
   * TextView.
   */
  @NonNull
  public final EditText noteInput;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final ImageView signatureIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * The same MultiLineRadioGroup as paymentRadioGroup. The constructor takes it from the gstInput
   * argument.
   */
  @NonNull
  public final MultiLineRadioGroup radioGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView itemList;

  /**
   * label1 to label10 are filled from the cash, cheque-date and cheque text views, in order.
   * label11 to label13 come from parameters of the same name.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  /**
   * Holds the vw_mobile argument, not chequeDivider or viewDivider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MultiLineRadioGroup secondRadioGroup;

  @NonNull
  public final RelativeLayout footerBar;

  /**
   * Same view as confirmLayout.
   */
  @NonNull public final RelativeLayout bottomTextLayout;
  /**
   * Same view as signatureLayout.
   */
  @NonNull public final RelativeLayout creditCardLayoutTenderLayoutTwo;
  /**
   * Same view as signatureIcon.
   */
  @NonNull public final ImageView imgFirstTenderOne;
  /**
   * Same view as deleteIcon.
   */
  @NonNull public final ImageView imgTenderTwo;
  /**
   * Same view as actionLayout.
   */
  @NonNull public final LinearLayout llReceiveamount;
  /**
   * Same view as footerLayout.
   */
  @NonNull public final LinearLayout llWallet;
  /**
   * Same view as label6.
   */
  @NonNull public final TextView txtDeliveryBillStatus;
  /**
   * Same view as confirmButton, so listeners set through either field replace each other.
   */
  @NonNull public final Button btnSubmit;
  /**
   * Same widget as noteInput, exposed as a TextView. EditText extends TextView, so no cast is
   * needed.
   */
  @NonNull public final TextView editAmount;
  /**
   * Same view as radioGroup.
   */
  @NonNull public final MultiLineRadioGroup paymentRadioGroup;
  /**
   * Same view as photoLabel.
   */
  @NonNull public final TextView rupeeText;
  /**
   * Same view as label4.
   */
  @NonNull public final TextView titlePaymentType;

  /**
   * Arguments are matched by position, so a subclass must pass the views in exactly this order. A
   * swap compiles whenever the types agree, but it wires the wrong widget.
   */
  protected DeliveryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerHolder, TextView statusTitle, TextView statusSubtitle,
      EditText remarksInput, RelativeLayout remarksLayout, RelativeLayout confirmLayout,
      Button confirmButton, Button cancelButton, Button retryButton, Button closeButton,
      RelativeLayout photoLayout, TextView txtPhoto, TextView storeTitle, TextView deliverTitle,
      RelativeLayout signatureLayout, EditText noteInput, TextInputLayout storeBrowseLayout,
      HorizontalScrollView signatureParent, ImageView photoIcon, ImageView signatureIcon,
      ImageView deleteHolder, View storeBrowseInput, LinearLayout siteStoreHolder,
      LinearLayout addressHolder, LinearLayout dcHolder, LinearLayout addressUrlHolder,
      RelativeLayout mobileHolder, LinearLayout actionLayout, LinearLayout frontImageHolder,
      LinearLayout footerLayout, MultiLineRadioGroup gstInput, ProgressBar progressBar,
      EditText addAddressInput, ImageView addAddressCameraIcon, RecyclerView addAddressList,
      TextView cashTitle, TextView cashRs, TextView cashDescription, TextView onineTitle,
      TextView onlineDescription, TextView codTitle, TextView codDescription, TextView checkTitle,
      TextView checkDescription, TextView chequeDyTitle, TextView chequeDyDescription,
      TextView addChequeDateBack, TextView chequeTitle, TextView chequeDescription,
      TextView label11, TextView label12, TextView label13,
      View chequeDivider, View viewDivider, View vw_mobile, MultiLineRadioGroup secondaryMobileInput,
      RelativeLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusTitle = statusTitle;
    this.statusSubtitle = statusSubtitle;
    this.remarksInput = remarksInput;
    this.remarksLayout = remarksLayout;
    this.confirmLayout = confirmLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.retryButton = retryButton;
    this.closeButton = closeButton;
    this.photoLayout = photoLayout;
    // photoLabel takes txtPhoto, and photoHint on the next line takes deliverTitle.
    this.photoLabel = txtPhoto;
    this.photoHint = deliverTitle;
    this.signatureLayout = signatureLayout;
    this.noteInput = noteInput;
    this.photoIcon = photoIcon;
    this.signatureIcon = signatureIcon;
    this.deleteIcon = deleteHolder;
    this.actionLayout = actionLayout;
    this.footerLayout = footerLayout;
    // radioGroup takes gstInput, and searchInput and itemList below take the add-address views.
    this.radioGroup = gstInput;
    this.progressBar = progressBar;
    this.searchInput = addAddressInput;
    this.itemList = addAddressList;
    this.label1 = cashTitle;
    this.label2 = cashRs;
    this.label3 = cashDescription;
    // label4 is codDescription and label5 is checkDescription, so the positions of the label
    // fields do not follow the parameter list one to one.
    this.label4 = codDescription;
    this.label5 = checkDescription;
    this.label6 = chequeDyTitle;
    this.label7 = chequeDyDescription;
    this.label8 = addChequeDateBack;
    this.label9 = chequeTitle;
    this.label10 = chequeDescription;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.divider = vw_mobile;
    this.secondRadioGroup = secondaryMobileInput;
    this.footerBar = footer;
    // From here on, each field reuses a view already assigned above. Any change made through one
    // field is seen through its pair.
    this.bottomTextLayout = confirmLayout;
    this.creditCardLayoutTenderLayoutTwo = signatureLayout;
    this.imgFirstTenderOne = signatureIcon;
    this.imgTenderTwo = deleteHolder;
    this.llReceiveamount = actionLayout;
    this.llWallet = footerLayout;
    this.txtDeliveryBillStatus = chequeDyTitle;
    this.btnSubmit = confirmButton;
    this.editAmount = noteInput;
    this.paymentRadioGroup = gstInput;
    this.rupeeText = txtPhoto;
    this.titlePaymentType = codDescription;
  }

  /**
   * The subclass stores the request and schedules a rebind.
   */
  public abstract void setStatusRequest(@Nullable DeliveryStatusRequest statusRequest);

  @Nullable
  public DeliveryStatusRequest getStatusRequest() {
    return statusRequest;
  }

  public abstract void setHandler(@Nullable OtpAndStatusListener handler);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public MutableLiveData<String> getMessage() {
    return message;
  }

  /**
   * Replacing the LiveData swaps which instance the layout observes.
   */
  public abstract void setMessage(@Nullable MutableLiveData<String> message);

  public abstract void setConfirmState(@Nullable ConfirmUiState confirmState);

  @Nullable
  public ConfirmUiState getConfirmState() {
    return confirmState;
  }

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  @Nullable
  public OtpAndStatusListener getHandler() {
    return handler;
  }

  @Nullable
  public Boolean getVisible() {
    return visible;
  }
}
