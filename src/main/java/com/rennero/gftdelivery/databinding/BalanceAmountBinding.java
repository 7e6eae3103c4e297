/*
 * Binds a layout with a container, an EditText and a balance TextView to the inherited
 * MutableLiveData<String> text, in both directions. Values flow from text into the input during
 * executeBindings. Edits flow back through an inverse listener that writes the typed string into
 * the same LiveData. Dirty bits, guarded by the object lock, record what must be rebound: 0x1 is
 * set when observable slot 0 reports a change, and 0x2 is the full-refresh bit, which also
 * installs the text watcher.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rennero.gftdelivery.R;

public class BalanceAmountBinding extends SearchBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only txtBalanceAmt has an id and no binding expression, and it goes into slot 2 of the
        // array that mapBindings fills.
        sViewsWithIds.put(R.id.txtBalanceAmt, 2);
    }
    /**
     * Fires on input text changes once executeBindings has attached it as the watcher, and copies
     * the current string into the text LiveData.
     */
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of text: push the edited input back into text
            String inputInputValue = TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            MutableLiveData<String> text = null;
            boolean textNotNull = false;
            text = BalanceAmountBinding.this.text;
            // With no LiveData assigned, the edit is not stored anywhere.
            textNotNull = (text) != (null);
            if (textNotNull) {

                text.setValue(((java.lang.String) inputInputValue));
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = -1;

    public BalanceAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: container and input are found by tag in slots 0
        // and 1, and the balance text is found by id in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BalanceAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[0],
                (EditText) bindings[1],
                (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find the views, and setRootTag then links root
        // to this binding.
        this.container.setTag(null);
        this.input.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is tested alone for the watcher and, under mask 0x3, together with 0x1 for the
            // text.
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only a whole-value change marks the text dirty; any other field id is reported as not
     * handled.
     */
    private boolean onChangeBalance(MutableLiveData<String> Balance, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBalance((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits and cause a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LiveData<java.lang.String> text = this.text;
        java.lang.String textGetValue = null;
        long textDirty = dirtyFlags & 0x3L;

        if (textDirty != 0 && text != null) {
                textGetValue = text.getValue();
        }
        if (textDirty != 0) {

            // The adapter skips the call when the content already matches, so text pushed back
            // through the inverse listener does not reset the input.
            TextViewBindingAdapter.setText(this.input, textGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh, which attaches the inverse listener and leaves the
            // before, on and after callbacks null.
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }

    }
}
