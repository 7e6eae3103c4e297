/*
 * Wires a dialog layout with two date fields and two buttons to a click listener. The constructor
 * maps six view slots and keeps both date EditTexts in its own fields. It creates two
 * PositionClickListener callbacks numbered 1 and 2, each pointing back at this binding. The first
 * executeBindings after invalidateAll attaches those callbacks to the from and to fields. A click
 * on either field reaches onViewClicked, which passes the clicked view to mListener.onDateClicked
 * when a listener is present.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

public class DatePickerDialogBinding extends BillDetailLayoutBinding implements com.rennero.gftdelivery.listeners.PositionClickListener.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 5 come from these ids; slots 0 to 2 are the root container and the two date
    // fields found by tag.
    sViewsWithIds.put(R.ViewIds.btn_negative, 3);
    sViewsWithIds.put(R.ViewIds.view_button, 4);
    sViewsWithIds.put(R.ViewIds.btn_positive, 5);
  }

  /**
   * Attached to etDateTo; mCallback1 below is attached to etDateFrom.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  /**
   * The superclass constructor takes no date fields, so they are held here for executeBindings to
   * attach listeners to.
   */
  @NonNull
  private final android.widget.EditText etDateFrom;
  @NonNull
  private final android.widget.EditText etDateTo;

  public DatePickerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is one more than the highest slot, 5 for btn_positive.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DatePickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[4]
        );
    this.container.setTag(null);
    this.etDateFrom = (android.widget.EditText) bindings[1];
    this.etDateFrom.setTag(null);
    this.etDateTo = (android.widget.EditText) bindings[2];
    this.etDateTo.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 2);
    mCallback1 = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 1);
    // rebind dirty flags
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that executeBindings tests, so this forces the listeners to be
        // attached again.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

        // The listeners never change, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.etDateFrom.setOnClickListener(mCallback1);
            this.etDateTo.setOnClickListener(mCallback2);
        }
  }
  // callback impls
  @Override
  public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
    // sourceId is the number given to each PositionClickListener, 1 for the from field and 2 for
    // the to field. Both cases make the same call, so the listener tells the fields apart by the
    // view it receives. Any other id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.rennero.gftdelivery.activity.callbacks.BillListListener listener = this.mListener;
        if (listener != null) {
            listener.onDateClicked(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.rennero.gftdelivery.activity.callbacks.BillListListener listener = this.mListener;
        if (listener != null) {
            listener.onDateClicked(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted; returning false reports that the id was not handled.
        return false;
    }
}
