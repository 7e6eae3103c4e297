/*
 * Binds the delivery-confirmation layout to six variables (confirm state, click handler, message
 * LiveData, status request, enabled flag and visible flag) and writes their values into views.
 * Each setter stores its variable, sets one bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, recomputes only the values whose bits are set,
 * and pushes them to the views. The message LiveData works both ways: changes to it refill two
 * text fields, and typing in either field writes back into it. Four numbered click listeners feed
 * onViewClicked, which forwards to the handler.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.adapter.binding.BindingAdapters;
import com.rennero.gftdelivery.model.ConfirmUiState;
import com.rennero.gftdelivery.model.DeliveryStatusRequest;
import com.rennero.gftdelivery.view.MultiLineRadioGroup;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ClickHandler lets this binding be passed to the PositionClickListener instances
 * built in the constructor, each paired with a number that onViewClicked switches on.
 */
public class ConfirmDeliveryBindingImpl extends DeliveryStatusBinding implements com.rennero.gftdelivery.listeners.PositionClickListener.ClickHandler {

    /**
     * This layout includes no other layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views that are reached by id. The
     * lower slots hold the root and the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids occupy slots 21 through 65, which is why mapBindings is asked for 66 slots in
        // total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.layoutCaptureImg, 21);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.textTopHeading, 22);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.searchIcon, 23);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtItemDeliverdCount, 24);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtItemQty, 25);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtItemReturnCount, 26);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtItemReturnQty, 27);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtAmoutPayable, 28);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtItemAmountPayable, 29);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.text_return_item_amount, 30);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.bottomTextLayout, 31);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.amountTobeCollectedtxt, 32);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txt_totalAmtl, 33);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtDeliveryBillStatus, 34);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.cashtxt, 35);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.cashType, 36);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtstillReminagCash, 37);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.topText, 38);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtAmoutTobeCollected, 39);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.tenderRecylerView, 40);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.topTextTender, 41);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.amountTObePayed, 42);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.cashLayoutTenderOne, 43);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.imgFirstTenderOne, 44);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtCash, 45);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.creditCardLayoutTenderLayoutTwo, 46);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.imgTenderTwo, 47);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.creditCard, 48);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.progressbar, 49);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.btnReschdule, 50);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.ll_checkoutView, 51);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.ll_title, 52);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.llCheckoutLayout, 53);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.addImage_layout, 54);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.hsv_middle_layout, 55);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.layoutImageUpload, 56);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.view1, 57);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.view2, 58);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.ll_bottom_layout, 59);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.edt_remarks, 60);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.llReceiveamount, 61);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtBalanceAmt, 62);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.llWallet, 63);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.walletRadioGroup, 64);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.llBottomLayout, 65);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * The private views below come from slots 11, 12, 14, 16, 2, 3, 5 and 6 of the bindings array,
     * and each is a target of a text or visibility binding in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @NonNull
    private final android.widget.EditText returnAmountEdit;
    @NonNull
    private final android.view.View divider3;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.RelativeLayout walletLayout;
    @NonNull
    private final android.widget.LinearLayout tenderLayout;
    @NonNull
    private final android.widget.LinearLayout moneyLayout;
    // hideHeader has no setter here, so the header stays visible
    @Nullable
    private java.lang.Boolean hideHeader;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private InverseBindingListener amountWatcher = new InverseBindingListener() {
        // Runs when noteInput's text changes and copies the new text into the message LiveData; if
        // message is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteInput)
            //         is message.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteInput);
            // localize variables for thread safety
            // message != null
            boolean messageJavaLangObjectNullMessage = false;
            // Reading the field once into a local means the null check and setValue use the same
            // reference, even if setMessage replaces the field in between.
            androidx.lifecycle.MutableLiveData<java.lang.String> message = ConfirmDeliveryBindingImpl.this.message;

            messageJavaLangObjectNullMessage = (message) != (null);
            if (messageJavaLangObjectNullMessage) {
                message.setValue(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Same write-back for remarksInput, into the same message LiveData that noteInput feeds.
     */
    private InverseBindingListener remarksWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarksInput)
            //         is message.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarksInput);
            // localize variables for thread safety
            // message != null
            boolean messageJavaLangObjectNullMessage = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> message = ConfirmDeliveryBindingImpl.this.message;

            // The null rule is the same as in amountWatcher. Because both watchers write one
            // LiveData, whichever field was edited last decides the stored value.
            messageJavaLangObjectNullMessage = (message) != (null);
            if (messageJavaLangObjectNullMessage) {
                message.setValue(((java.lang.String) (text)));
            }
        }
    };
    // Dirty flag
    private  long dirtyFlags = -1;

    /**
     * Looks up all 66 slots in one pass over root, using the id table for slots 21 to 65, then
     * hands the array to the private constructor.
     */
    public ConfirmDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ConfirmDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is just the message LiveData
        // registered at index 0 in setMessage. The slot numbers tie each argument to a view, so
        // their order must match the DeliveryStatusBinding constructor.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[54]
            , (TextView) bindings[42]
            , (TextView) bindings[32]
            , (EditText) bindings[10]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[31]
            , (Button) bindings[18]
            , (Button) bindings[20]
            , (Button) bindings[50]
            , (Button) bindings[19]
            , (RelativeLayout) bindings[43]
            , (TextView) bindings[36]
            , (TextView) bindings[35]
            , (TextView) bindings[48]
            , (RelativeLayout) bindings[46]
            , (EditText) bindings[4]
            , (TextInputLayout) bindings[60]
            , (HorizontalScrollView) bindings[55]
            , (ImageView) bindings[9]
            , (ImageView) bindings[44]
            , (ImageView) bindings[47]
            , (View) bindings[21]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[59]
            , (LinearLayout) bindings[65]
            , (LinearLayout) bindings[53]
            , (RelativeLayout) bindings[51]
            , (LinearLayout) bindings[61]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[63]
            , (MultiLineRadioGroup) bindings[15]
            , (ProgressBar) bindings[49]
            , (EditText) bindings[17]
            , (ImageView) bindings[23]
            , (RecyclerView) bindings[40]
            , (TextView) bindings[30]
            , (TextView) bindings[22]
            , (TextView) bindings[13]
            , (TextView) bindings[38]
            , (TextView) bindings[41]
            , (TextView) bindings[28]
            , (TextView) bindings[39]
            , (TextView) bindings[62]
            , (TextView) bindings[45]
            , (TextView) bindings[34]
            , (TextView) bindings[29]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[33]
            , (TextView) bindings[37]
            , (View) bindings[57]
            , (View) bindings[58]
            , (View) bindings[7]
            , (MultiLineRadioGroup) bindings[64]
            , (RelativeLayout) bindings[1]
        );
        // Clears the tag that marked each bound view for lookup, since the views are now held in
        // fields.
        this.label3.setTag(null);
        this.remarksLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.closeButton.setTag(null);
        this.cancelButton.setTag(null);
        this.noteInput.setTag(null);
        this.photoIcon.setTag(null);
        // Slot 0 is the root CoordinatorLayout of the inflated layout.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[11];
        this.bottomLayout.setTag(null);
        this.returnAmountEdit = (EditText) bindings[12];
        this.returnAmountEdit.setTag(null);
        this.divider3 = (View) bindings[14];
        this.divider3.setTag(null);
        this.contentLayout = (LinearLayout) bindings[16];
        this.contentLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.walletLayout = (RelativeLayout) bindings[3];
        this.walletLayout.setTag(null);
        this.tenderLayout = (LinearLayout) bindings[5];
        this.tenderLayout.setTag(null);
        this.moneyLayout = (LinearLayout) bindings[6];
        this.moneyLayout.setTag(null);
        this.radioGroup.setTag(null);
        this.remarksInput.setTag(null);
        this.searchInput.setTag(null);
        this.divider.setTag(null);
        this.footerBar.setTag(null);
        // Tags the root view with this binding so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 1);
        mCallback4 = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 4);
        mCallback3 = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 3);
        mCallback2 = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x100 is part of every mask tested in
                // executeBindings, so it alone covers all earlier bits.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x100 full-refresh bit, means a binding pass is still
            // owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 decides which of the four content layouts is shown. The value 1 is this variable's
     * id, the same one setVariable routes back here.
     */
    @Override
    public void setConfirmState(@Nullable com.rennero.gftdelivery.model.ConfirmUiState ConfirmState) {
        this.confirmState = ConfirmState;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * The handler is not pushed into any view. onViewClicked reads the field at click time, so a
     * new handler takes effect on the next click.
     */
    @Override
    public void setHandler(@Nullable com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Message) {
        // Registering at index 0 makes value changes of this LiveData arrive in onFieldChange with
        // localFieldId 0. The same call drops the registration on the LiveData that was there
        // before.
        updateLiveDataRegistration(0, Message);
        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the two formatted amount texts and the four show-if bindings.
     */
    @Override
    public void setStatusRequest(@Nullable com.rennero.gftdelivery.model.DeliveryStatusRequest StatusRequest) {
        this.statusRequest = StatusRequest;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives cancelButton and closeButton in opposite directions.
     */
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives remarksLayout and divider together.
     */
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Each case copies handler to a local and skips the call when it is null, so clicks before
     * setHandler do nothing. Cases 2 and 3 both call onUpdateStatusClicked, from confirmButton and
     * cancelButton respectively.
     */
    @Override
    public final void onViewClicked(int sourceId, View view) {
        switch(sourceId) {
        // Number 1 comes from photoIcon's listener.
        case 1: {
            // localize variables for thread safety
            com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener handler = this.handler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.onBackPressed();
            }
            break;
        }
        // Number 4 comes from closeButton's listener.
        case 4: {
            // localize variables for thread safety
            com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener handler = this.handler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.onGenerateOtpClicked();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener handler = this.handler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.onUpdateStatusClicked();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener handler = this.handler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.onUpdateStatusClicked();
            }
            break;
        }
        }
    }

    /**
     * Only local field 0, the message LiveData, is observed; any other id reports no change and
     * triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(androidx.lifecycle.MutableLiveData<java.lang.String> Message, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Setting bit 0x1 and returning true makes
        // the base class schedule a pass that rereads the message.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * First takes a snapshot of dirtyFlags and clears it under the lock. A setter called during
     * binding therefore sets a fresh bit for the next pass instead of being lost. Value blocks
     * then compute results only when their own bit or the 0x100 refresh bit is set, and matching
     * blocks below write those results to views using the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // enabled
        java.lang.Boolean enabled = this.enabled;
        // safeUnbox(enabled)
        java.lang.Boolean enabledJavaLangObjectNull = false;
        // statusRequest
        DeliveryStatusRequest statusRequest = this.statusRequest;
        // statusRequest.getCollectedAmount() > 0
        boolean statusRequestCollectedAmountDouble0 = false;
        // statusRequest.getReturnItemsAmount() > 0
        boolean statusRequestReturnItemsAmountDouble0 = false;
        // statusRequest != null
        boolean statusRequestJavaLangObjectNull = false;
        // statusRequest.getCollectedAmount()
        double statusRequestCollectedAmount = 0;
        // statusRequest.getReturnItemsAmount()
        double statusRequestReturnItemsAmount = 0;
        // confirmState
        ConfirmUiState confirmState = this.confirmState;
        // Double.toString(statusRequest.getReturnItemsAmount())
        java.lang.String statusRequestReturnItemsAmountJavaLangString = null;
        // visible
        java.lang.Boolean visible = this.visible;
        // hideHeader
        java.lang.Boolean hideHeader = this.hideHeader;
        // enabled ? View.VISIBLE : View.GONE
        int enabledViewVISIBLEViewGONE = 0;
        // Double.toString(statusRequest.getCollectedAmount())
        java.lang.String statusRequestCollectedAmountJavaLangString = null;
        // enabled ? View.GONE : View.VISIBLE
        int enabledViewVISIBLEViewGONE1 = 0;
        // safeUnbox(visible)
        boolean visibleBoolean = false;
        // visible ? View.VISIBLE : View.GONE
        int visibleViewVISIBLEViewGONE = 0;
        // !safeUnbox(hideHeader)
        boolean hideHeaderNot = false;
        // hideHeader ? View.GONE : View.VISIBLE
        int hideHeaderViewGONEViewVISIBLE = 0;
        // confirmState == DELIVERYTENDER
        boolean confirmStateDeliveryTender = false;
        // confirmState == DELIVERYMONEYTYPES
        boolean confirmStateDeliveryMoneyTypes = false;
        // confirmState == DELIVERYDATA
        boolean confirmStateDeliveryData = false;
        // confirmState == DELIVERYMONEYSUBMIT
        boolean confirmStateDeliveryMoneySubmit = false;
        int tenderVisibility = 0;
        int moneyTypesVisibility = 0;
        int dataVisibility = 0;
        int moneySubmitVisibility = 0;
        // message
        androidx.lifecycle.MutableLiveData<java.lang.String> message = this.message;
        // message.getValue()
        java.lang.String messageGetValue = null;
        // formatted collected amount
        java.lang.String collectedAmountText = null;
        // formatted return items amount
        java.lang.String returnItemsAmountText = null;

        // Mask 0x108 is enabled plus refresh. safeUnbox turns null into false, so a null enabled
        // hides closeButton and shows cancelButton. For example, setEnabled(true) yields VISIBLE
        // for closeButton and GONE for cancelButton.
        if ((dirtyFlags & 0x108L) != 0) {

                // safeUnbox(enabled)
                enabledJavaLangObjectNull = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x108L) != 0) {
                if(enabledJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
            }

                // enabled ? View.VISIBLE : View.GONE
                enabledViewVISIBLEViewGONE = ((enabledJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));

                // enabled ? View.GONE : View.VISIBLE
                enabledViewVISIBLEViewGONE1 = ((enabledJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x110 is statusRequest plus refresh. With a null request both amounts stay 0.0, so
        // the texts are built from "0.0" and every show-if flag is false. For example, a collected
        // amount of 250.5 gives "250.5" from Double.toString, which is formatted into the rs
        // string resource, and true for the collected show-if flag.
        if ((dirtyFlags & 0x110L) != 0) {

                // statusRequest != null
                statusRequestJavaLangObjectNull = (statusRequest) != (null);
            if (statusRequestJavaLangObjectNull) {

                    // statusRequest.getCollectedAmount()
                    statusRequestCollectedAmount = statusRequest.getCollectedAmount();
                    // statusRequest.getReturnItemsAmount()
                    statusRequestReturnItemsAmount = statusRequest.getReturnItemsAmount();
            }

                // Double.toString(statusRequest.getCollectedAmount())
                statusRequestCollectedAmountJavaLangString = java.lang.Double.toString(statusRequestCollectedAmount);
                // statusRequest.getCollectedAmount() > 0
                statusRequestCollectedAmountDouble0 = (statusRequestCollectedAmount) > (0.0);

                // Double.toString(statusRequest.getReturnItemsAmount())
                statusRequestReturnItemsAmountJavaLangString = java.lang.Double.toString(statusRequestReturnItemsAmount);
                // statusRequest.getReturnItemsAmount() > 0
                statusRequestReturnItemsAmountDouble0 = (statusRequestReturnItemsAmount) > (0.0);

                // String.format(textView.getResources().getString(R.string.rs), amount)
                collectedAmountText = java.lang.String.format(label3.getResources().getString(com.rennero.gftdelivery.R.string.rs), statusRequestCollectedAmountJavaLangString);
                // returnAmountEdit's resources are used only to reach the same rs pattern, so both
                // amount texts share one format string.
                returnItemsAmountText = java.lang.String.format(returnAmountEdit.getResources().getString(com.rennero.gftdelivery.R.string.rs), statusRequestReturnItemsAmountJavaLangString);
        }
        // Mask 0x120 is confirmState plus refresh. Each layout is VISIBLE only when confirmState
        // equals its constant; a null state matches none of them, leaving all four GONE.
        if ((dirtyFlags & 0x120L) != 0) {

                confirmStateDeliveryTender = (confirmState) == (ConfirmUiState.DELIVERYTENDER);
                confirmStateDeliveryMoneyTypes = (confirmState) == (ConfirmUiState.DELIVERYMONEYTYPES);
                confirmStateDeliveryData = (confirmState) == (ConfirmUiState.DELIVERYDATA);
                confirmStateDeliveryMoneySubmit = (confirmState) == (ConfirmUiState.DELIVERYMONEYSUBMIT);
            if((dirtyFlags & 0x120L) != 0) {
                if(confirmStateDeliveryTender) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(confirmStateDeliveryMoneyTypes) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(confirmStateDeliveryData) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(confirmStateDeliveryMoneySubmit) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // confirmState == ENUM_NAME ? View.VISIBLE : View.GONE
                tenderVisibility = ((confirmStateDeliveryTender) ? (View.VISIBLE) : (View.GONE));
                moneyTypesVisibility = ((confirmStateDeliveryMoneyTypes) ? (View.VISIBLE) : (View.GONE));
                dataVisibility = ((confirmStateDeliveryData) ? (View.VISIBLE) : (View.GONE));
                moneySubmitVisibility = ((confirmStateDeliveryMoneySubmit) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x140 is visible plus refresh; a null visible unboxes to false and gives GONE.
        if ((dirtyFlags & 0x140L) != 0) {

                // safeUnbox(visible)
                visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x140L) != 0) {
                if(visibleBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // visible ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = ((visibleBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x180 pairs bit 0x80 with the refresh bit. A null hideHeader unboxes to false, so
        // hideHeaderNot is true and the footer gets VISIBLE.
        if ((dirtyFlags & 0x180L) != 0) {

                // !safeUnbox(hideHeader)
                hideHeaderNot = !ViewDataBinding.safeUnbox(hideHeader);
            if((dirtyFlags & 0x180L) != 0) {
                if(hideHeaderNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // hideHeader ? View.GONE : View.VISIBLE
                hideHeaderViewGONEViewVISIBLE = ((hideHeaderNot) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x101 is the message plus refresh. A null LiveData leaves messageGetValue null, and
        // that null is written to both fields below.
        if ((dirtyFlags & 0x101L) != 0) {

            if (message != null) {
                // read message.getValue()
                messageGetValue = message.getValue();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x108L) != 0) {

            // Both values come from one boolean with opposite results, so after this block exactly
            // one of cancelButton and closeButton is visible.
            this.cancelButton.setVisibility(enabledViewVISIBLEViewGONE1);
            this.closeButton.setVisibility(enabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The pairing set by this code is: DELIVERYDATA shows scrollView, DELIVERYMONEYSUBMIT
            // shows walletLayout, DELIVERYMONEYTYPES shows tenderLayout, and DELIVERYTENDER shows
            // moneyLayout.
            this.scrollView.setVisibility(dataVisibility);
            this.walletLayout.setVisibility(moneySubmitVisibility);
            this.tenderLayout.setVisibility(moneyTypesVisibility);
            this.moneyLayout.setVisibility(tenderVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            TextViewBindingAdapter.setText(this.label3, collectedAmountText);
            // bottomLayout follows the return amount being above zero, while divider3, radioGroup
            // and searchInput all follow the collected amount being above zero.
            BindingAdapters.bindShowIf(this.bottomLayout, statusRequestReturnItemsAmountDouble0);
            TextViewBindingAdapter.setText(this.returnAmountEdit, returnItemsAmountText);
            BindingAdapters.bindShowIf(this.divider3, statusRequestCollectedAmountDouble0);
            BindingAdapters.bindShowIf(this.radioGroup, statusRequestCollectedAmountDouble0);
            BindingAdapters.bindShowIf(this.searchInput, statusRequestCollectedAmountDouble0);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.remarksLayout.setVisibility(visibleViewVISIBLEViewGONE);
            this.divider.setVisibility(visibleViewVISIBLEViewGONE);
        }
        // Listeners and text watchers are attached only when the refresh bit is set, which
        // invalidateAll does, so a plain variable change does not reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.confirmButton.setOnClickListener(mCallback2);
            this.closeButton.setOnClickListener(mCallback4);
            // cancelButton is wired through BindingAdapters.bindOnSingleClick, while
            // confirmButton, closeButton and photoIcon get plain click listeners.
            BindingAdapters.bindOnSingleClick(this.cancelButton, mCallback3);
            // The watcher goes in the last slot, which is the change hook used for two-way
            // binding. The three nulls leave the before, on and after callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountWatcher);
            this.photoIcon.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarksInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarksWatcher);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The same value goes to both fields, so text typed into one is copied into the other
            // after the LiveData update. TextViewBindingAdapter.setText leaves a view alone when
            // its text already matches, which keeps the write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, messageGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksInput, messageGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // This runs only on passes where 0x80 or the refresh bit was set.
            this.footerBar.setVisibility(hideHeaderViewGONEViewVISIBLE);
        }
    }

        /**
         * Maps variable ids to the typed setters. A non-null value of the wrong type throws
         * ClassCastException at the cast, and an unknown id returns false without changing
         * anything.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
                boolean variableSet = true;
                if (1 == variableId) {
                        setConfirmState((com.rennero.gftdelivery.model.ConfirmUiState) variable);
                } else if (14 == variableId) {
                        setHandler((com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener) variable);
                } else if (32 == variableId) {
                        setMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
                } else if (34 == variableId) {
                        setStatusRequest((com.rennero.gftdelivery.model.DeliveryStatusRequest) variable);
                } else if (37 == variableId) {
                        setEnabled((java.lang.Boolean) variable);
                } else if (41 == variableId) {
                        setVisible((java.lang.Boolean) variable);
                } else {
                        variableSet = false;
                }
                return variableSet;
        }
}
