/*
 * Binds a LanguageSelection to a language row. setSelection stores the value, sets dirty bit 0x1,
 * notifies id 21 and requests a rebind. executeBindings then reads the name and regional name once
 * and writes the regional name into the first TextView. It passes the name's length to
 * BindingAdapters.bindHideIfZeroInt and writes the name into the second TextView. invalidateAll
 * uses bit 0x2, so the first pass runs even before a selection is set.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.model.LanguageSelection;

public class LanguageItemBindingImpl extends LanguageItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    // rdButton takes slot 3. Slots 0 to 2 (root RelativeLayout and two TextViews) are found
    // through their tags.
    sViewsWithIds.put(R.id.rdButton, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1;

  public LanguageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, the two text views and the radio button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Each tagged view's tag is cleared after it is mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind bit. Together with the selection bit 0x1 it forms the 0x3
        // mask that executeBindings checks.
        mDirtyFlags = 2L;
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
  public void setSelection(@Nullable LanguageSelection Selection) {
    this.selection = Selection;
    synchronized(this) {
      // OR keeps any bit already pending, such as 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // 21 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and clears them under the lock. A setSelection that arrives during this
      // pass sets a fresh bit and gets another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String selectionName = null;
    java.lang.String selectionRegionalName = null;
    int selectionNameStringLength = 0;
    com.rennero.gftdelivery.model.LanguageSelection selection = this.selection;

    // Runs when bit 0x1 (selection changed) or bit 0x2 (full rebind) is set. Either one alone,
    // such as 0x2 after construction, is enough.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null selection leaves both strings null, so both text views get null and the
                // length is 0.
                if (selection != null) {
                    // read selection.name
                    selectionName = selection.getName();
                    // read selection.regionalName
                    selectionRegionalName = selection.getRegionalName();
                }


                // read (selection.name) != null ? selection.name.length() : 0
            selectionNameStringLength = selectionName != null ? selectionName.length() : 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, selectionRegionalName);
            // bindHideIfZeroInt is called before setText, with the length computed from the same
            // snapshot.
            com.rennero.gftdelivery.adapter.binding.BindingAdapters.bindHideIfZeroInt(this.mboundView2, selectionNameStringLength);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, selectionName);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 21 is accepted. A value of the wrong type fails the cast with ClassCastException,
    // and any other id returns false.
    if (21 == variableId) {
      setSelection((LanguageSelection) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
