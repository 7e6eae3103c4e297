/*
 * Binds a delivery status layout to three variables. It writes the collected and return amounts of
 * a DeliveryStatusRequest into two text views and shows one text only when money was collected. It
 * also uses the loading flag to toggle two buttons and routes four clicks to an
 * OtpAndStatusListener. Each setter stores its value, sets a bit in mDirtyFlags under the object
 * lock and requests a rebind; executeBindings then takes and clears those bits and updates only
 * the views whose masks match. Click listeners are attached only on a full refresh, which the
 * constructor triggers.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.adapter.binding.BindingAdapters;
import com.rennero.gftdelivery.listeners.PositionClickListener;
import com.rennero.gftdelivery.model.DeliveryStatusRequest;

public class DeliveryStatusBindingImpl extends DeliveryStatusBinding2 implements PositionClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that carry no binding expression together with their slots; slots 0 to 7
        // are the views the constructor untags and drives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.layoutTender, 12);
        sViewsWithIds.put(R.id.ecv_cash, 13);
        sViewsWithIds.put(R.id.ecv_card, 14);
        sViewsWithIds.put(R.id.ecv_wallet, 15);
        sViewsWithIds.put(R.id.ecv_credit, 16);
        sViewsWithIds.put(R.id.progressbar, 17);
    }
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final ImageView imageView;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;

    public DeliveryStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests an 18-slot array, indexes 0 to 17, matching the largest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DeliveryStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable handled in onFieldChange.
        // Arguments follow the base constructor's order, so button2 receives slot 7 and button3
        // receives slot 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.rennero.gftdelivery.view.ExpandableCardView) bindings[14]
            , (com.rennero.gftdelivery.view.ExpandableCardView) bindings[13]
            , (com.rennero.gftdelivery.view.ExpandableCardView) bindings[16]
            , (com.rennero.gftdelivery.view.ExpandableCardView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.title.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.totalText.setTag(null);
        this.returnText.setTag(null);
        setRootTag(root);
        // The second argument is the case number used in onViewClicked: 3 and 2 lead to
        // onUpdateStatusClicked, 1 to onBackPressed and 4 to onGenerateOtpClicked.
        this.clickListener1 = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 3);
        this.clickListener2 = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 1);
        this.clickListener3 = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 2);
        this.clickListener4 = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because 0x10 alone matches every mask tested in executeBindings
        // (0x12, 0x18 and 0x10), so one pass refreshes everything.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onStringDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onStringDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PositionClickListenerStringData, int fieldId) {
        // field id 0 marks a change of the whole observed object
        if (fieldId == 0) {
            synchronized(this) {
                // Returning true lets the data binding library schedule a rebind; changes reported
                // with a nonzero field id are ignored.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener Presenter) {
        // The field is written before the bit is set, so a pass that sees bit 0x4 also sees the
        // new presenter; notifyPropertyChanged uses the same id that setVariable maps to this
        // setter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setDeliveryStatusRequest(@Nullable com.rennero.gftdelivery.model.DeliveryStatusRequest DeliveryStatusRequest) {
        // Bit 0x2 is part of mask 0x12, so the next pass reformats both amounts and rechecks the
        // visibility of returnText.
        this.mDeliveryStatusRequest = DeliveryStatusRequest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Bit 0x8 is part of mask 0x18, so the next pass recomputes the visibility of button2 and
        // button3.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void onViewClicked(int flag, View view){
        // Reads mPresenter at click time, so a presenter set after binding is used without
        // re-attaching listeners; with no presenter, a click does nothing.
        switch(flag) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.onBackPressed()
                com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onBackPressed();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.onUpdateStatusClicked()
                com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onUpdateStatusClicked();
                }
                break;
            }
            // Shares its target with case 2, so button1 and button3 both end in
            // onUpdateStatusClicked.
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.onUpdateStatusClicked()
                com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onUpdateStatusClicked();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.onGenerateOtpClicked()
                com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onGenerateOtpClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so a setter that runs during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryStatusRequest deliveryStatusRequest = mDeliveryStatusRequest;
        Boolean loading = mLoading;
        String returnAmountText = null;
        int button2Visibility = 0;
        boolean hasCollectedAmount;
        String collectedAmountText;
        // Runs when the request changed or on a full refresh. A null request counts as 0.0 for
        // both amounts. For example, 250.5 becomes "250.5" and is formatted through the rs string
        // resource. hasCollectedAmount is true only above zero, so 0.0 gives false.
        if ((dirtyFlags & 0x12L) != 0) {
            double collectedAmount;
            double returnItemsAmount;
            if (deliveryStatusRequest != null) {
                collectedAmount = deliveryStatusRequest.getCollectedAmount();
                returnItemsAmount = deliveryStatusRequest.getReturnItemsAmount();
            } else {
                collectedAmount = 0.0;
                returnItemsAmount = 0.0;
            }
            String collectedAmountString = Double.toString(collectedAmount);
            hasCollectedAmount = collectedAmount > 0.0;
            String returnItemsAmountString = Double.toString(returnItemsAmount);
            collectedAmountText = String.format(this.title.getResources().getString(R.string.rs), collectedAmountString);
            returnAmountText = String.format(this.totalText.getResources().getString(R.string.rs), returnItemsAmountString);
        } else {
            // These defaults are written to views only under the same 0x12 mask, so they never
            // reach the screen.
            collectedAmountText = null;
            hasCollectedAmount = false;
        }
        long loadingDirtyFlags = dirtyFlags & 0x18L;
        int button3Visibility;
        if (loadingDirtyFlags != 0) {
            boolean loadingMBoolean = ViewDataBinding.safeUnbox(loading);
            if (loadingDirtyFlags != 0) {
                if (loadingMBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // safeUnbox makes a null flag false. With loading true, button3 is GONE and button2
            // stays at 0, which is View.VISIBLE. With false or null, button3 is VISIBLE and
            // button2 is GONE, so only one of the two shows.
            button3Visibility = loadingMBoolean ? View.GONE : View.VISIBLE;
            if (!loadingMBoolean) {
                button2Visibility = View.GONE;
            }
        } else {
            button3Visibility = 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // title receives the collected amount and totalText the return amount; the visibility
            // of returnText is passed to bindShowIf from hasCollectedAmount.
            TextViewBindingAdapter.setText(this.title, collectedAmountText);
            TextViewBindingAdapter.setText(this.totalText, returnAmountText);
            BindingAdapters.bindShowIf(this.returnText, hasCollectedAmount);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh; the listeners are final and look up the presenter
            // per click, so later setter calls need no re-attachment.
            this.button1.setOnClickListener(clickListener3);
            this.button2.setOnClickListener(clickListener4);
            this.button3.setOnClickListener(clickListener1);
            this.imageView.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.button2.setVisibility(button2Visibility);
            this.button3.setVisibility(button3Visibility);
        }
    }
    // dirty flags: 0x1 observed data, 0x2 deliveryStatusRequest, 0x4 presenter, 0x8 loading, 0x10 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the ids used by notifyPropertyChanged in the setters back to those setters and returns
     * false for any other id; a value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setPresenter((com.rennero.gftdelivery.activity.callbacks.OtpAndStatusListener) variable);
        } else if (34 == variableId) {
            setDeliveryStatusRequest((com.rennero.gftdelivery.model.DeliveryStatusRequest) variable);
        } else if (37 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
