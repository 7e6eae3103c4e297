/*
 * Binds a login layout by mapping its views into LoginBindingBase fields and wiring the send
 * button and spinner to the FormListener handler. It also switches the mobile and
 * vertical-selection containers from showVerticalSelection. Each setter records its value, sets a
 * dirty bit and requests a rebind. executeBindings then copies and clears dirtyFlags under the
 * lock and applies only the parts whose bits are set. Button clicks and spinner selections reach
 * onViewClicked and handleItemSelected, the callbacks of the two listener interfaces. Those
 * callbacks read the handler field when the event fires, so a handler set after the first bind
 * still receives events.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.activity.callbacks.FormListener;
import com.rennero.gftdelivery.activity.viewModel.LoginViewModel;
import com.rennero.gftdelivery.adapter.binding.BindingAdapters;
import com.rennero.gftdelivery.listeners.PositionClickListener;
import com.rennero.gftdelivery.listeners.SelectionListener;
import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.phonefield.PhoneInputLayout;

public class LoginBinding extends LoginBindingBase implements PositionClickListener.ClickHandler, SelectionListener.SelectionHandler {

@Nullable
private static final ViewDataBinding.IncludedLayouts includes = null;
/**
 * Maps view ids that carry no binding expression to their slot in the array mapBindings fills. The
 * constructor reads slots 0 to 15 from that array, 16 in all.
 */
@Nullable
private static final SparseIntArray viewsWithIds;
static {
viewsWithIds = new SparseIntArray();
viewsWithIds.put(R.id.ll_loginView, 5);
viewsWithIds.put(R.id.logo, 6);
viewsWithIds.put(R.id.edt_mobileno, 7);
viewsWithIds.put(R.id.edt_email, 8);
viewsWithIds.put(R.id.ll_verticalSelection, 9);
viewsWithIds.put(R.id.title_vertical, 10);
viewsWithIds.put(R.id.progressbar, 11);
viewsWithIds.put(R.id.noInternet, 12);
viewsWithIds.put(R.id.appicon, 13);
viewsWithIds.put(R.id.spannableString, 14);
viewsWithIds.put(R.id.buttonLogin, 15);
}
/**
 * Starts at -1 (all bits set), so hasPendingBindings reports true before the first pass. Bit 0x1
 * marks handler, 0x2 marks showVerticalSelection and 0x10 marks a full rebind; 0x20 to 0x100 are
 * scratch bits set only inside executeBindings.
 */
private long dirtyFlags = -1L;
@Nullable
private final View.OnClickListener submitClickListener;
@Nullable
private final AdapterViewBindingAdapter.OnItemSelected verticalSelectionListener;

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
// Replaces the flags rather than ORing them, leaving only 0x10. That bit covers both the listener
// wiring and the visibility update, because the visibility check masks 0x12.
dirtyFlags = 0x10L;
}
requestRebind();
}

  public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// 16 is the size of the bindings array, matching indices 0 to 15 cast below.
this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
}

private  LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (ImageView) bindings[13]
, (Button) bindings[3]
, (Button) bindings[15]
, (TextInputLayout) bindings[8]
, (PhoneInputLayout) bindings[7]
, (FrameLayout) bindings[4]
, (LinearLayout) bindings[5]
, (LinearLayout) bindings[9]
, (RelativeLayout) bindings[1]
, (ImageView) bindings[6]
, (RelativeLayout) bindings[0]
, (TextView) bindings[12]
, (ProgressBar) bindings[11]
, (TextView) bindings[14]
, (TextView) bindings[10]
, (Spinner) bindings[2]
);
// Clears the layout tags on the five views that have binding expressions, after mapBindings has
// located them, then tags root with this binding.
this.sendButton.setTag(null);
this.mobileContainer.setTag(null);
this.verticalContainer.setTag(null);
this.loginRoot.setTag(null);
this.countrySpinner.setTag(null);
setRootTag(root);
// The ids 2 and 1 identify each listener; the callbacks below do not branch on their sourceId
// argument.
this.submitClickListener = new PositionClickListener(this, 2);
this.verticalSelectionListener = new SelectionListener(this, 1);
// Runs after both listeners exist, so the first pass can attach them.
invalidateAll();
}

@Override
protected void executeBindings() {
// Copying and clearing under the lock means a setter called during this pass sets a fresh bit and
// schedules another rebind instead of being lost.
long dirtyFlags = 0;
synchronized (this) {
dirtyFlags = this.dirtyFlags;
this.dirtyFlags = 0;
}
boolean javaLangObjectNullableShowVerticalSelectionJavaLangObjectNullFalseShowVerticalSelection = false;
javaLangObjectNullableShowVerticalSelectionJavaLangObjectNullFalseShowVerticalSelection = showVerticalSelection;
int mobileContainerVisibility = 0;
int verticalContainerVisibility;
// 0x2 marks a change of showVerticalSelection, 0x10 a full rebind
if ((dirtyFlags & 0x12L) != 0) {
    if((dirtyFlags & 0x12L) != 0) {
        // These local bits record only the branch taken; later checks mask just 0x10 and 0x12, so
        // they do not change which views are updated.
        if(javaLangObjectNullableShowVerticalSelectionJavaLangObjectNullFalseShowVerticalSelection) {
            dirtyFlags |= 0x100L;
        } else {
            dirtyFlags |= 0x80L;
        }
    }
    boolean hideVerticalSelection = !javaLangObjectNullableShowVerticalSelectionJavaLangObjectNullFalseShowVerticalSelection;
    // Example: showVerticalSelection true gives verticalContainer VISIBLE and mobileContainer
    // GONE. False gives verticalContainer GONE, while mobileContainer keeps its initial 0, which
    // is View.VISIBLE.
    verticalContainerVisibility = (javaLangObjectNullableShowVerticalSelectionJavaLangObjectNullFalseShowVerticalSelection) ? View.VISIBLE : View.GONE;
    if((dirtyFlags & 0x12L) != 0) {
        if(hideVerticalSelection) {
            dirtyFlags |= 0x40L;
        } else {
            dirtyFlags |= 0x20L;
        }
    }
    if (!hideVerticalSelection) {
        mobileContainerVisibility = View.GONE;
    }
} else {
    // This value is never applied, because the update below also requires a bit from 0x12.
    verticalContainerVisibility = 0;
}
    if ((dirtyFlags & 0x10L) != 0) {
        // Listeners are attached only on a full rebind, not when handler changes, since they look
        // up handler when an event fires.
        BindingAdapters.bindOnSingleClick(this.sendButton, submitClickListener);
        // The two null arguments leave the nothing-selected and attribute-changed callbacks unset.
        AdapterViewBindingAdapter.setOnItemSelectedListener(this.countrySpinner, verticalSelectionListener
            , null
            , null);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.mobileContainer.setVisibility(mobileContainerVisibility);
        this.verticalContainer.setVisibility(verticalContainerVisibility);
    }
}

@Override
public final void handleItemSelected(int sourceId, AdapterView adapterView, View view, int position, long id) {
// localize variables for thread safety
FormListener handler = this.handler;
// A selection made before any handler is set is dropped.
if (handler != null) {
    handler.onVerticalSelected(adapterView, view, position, id);
}
}
@Override
public final void onViewClicked(int sourceId, View callbackArg_0) {
// localize variables for thread safety
FormListener handler = this.handler;
// Neither sourceId nor the clicked view is forwarded; the handler only learns that a submit
// happened.
if (handler != null) {
    handler.onSubmitClick();
}
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
// No observable fields are bound, so field changes never trigger a rebind.
return false;
}

@Override
public void setViewModel(@Nullable LoginViewModel viewModel)  {
}
@Override
public void setHandler(@Nullable FormListener handler)  {
this.handler = handler;
synchronized(this) {
dirtyFlags |= 0x1L;
}
// 24 is the property id for handler, the same id setVariable matches.
notifyPropertyChanged(24);
// The 0x1 bit set above is outside both masks used in executeBindings, so this pass leaves the
// views unchanged. The new handler takes effect through the callbacks reading the field.
super.requestRebind();
}
@Override
public void setShowVerticalSelection(boolean showVerticalSelection)  {
this.showVerticalSelection = showVerticalSelection;
synchronized(this) {
dirtyFlags |= 0x2L;
}
// 55 is the property id for showVerticalSelection, matched again in setVariable.
notifyPropertyChanged(55);
super.requestRebind();
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
boolean variableSet = true;
// Returns false for unknown ids so callers can tell the variable does not belong to this layout. A
// null passed for id 55 throws when it is unboxed to boolean.
if (24 == variableId) {
setHandler((FormListener) variable);
} else if (55 == variableId) {
setShowVerticalSelection((boolean) variable);
} else {
variableSet = false;
}
return variableSet;
}
}
