/*
 * Binding for the language selection screen that pushes three variables, the language list, the
 * selected language and a LanguageSelectionListener, into one binding adapter call on
 * languageList. Each setter stores its value, sets its own dirty bit, notifies its property id and
 * requests a rebind. executeBindings then snapshots and clears the flags and, if any bit is set,
 * calls BindingAdapters.bindLanguageList with the current value of all three. setVariable routes
 * the ids 9, 22 and 35 to the matching setters.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.model.LanguageSelection;

public class LanguageSelectionBindingImpl extends LanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    public LanguageSelectionBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public void setHandler(@Nullable com.rennero.gftdelivery.activity.callbacks.LanguageSelectionListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bits: 0x1 is languages, 0x2 is handler, 0x4 is the selected language and 0x8 is a
            // full invalidate.
            dirtyFlags |= 0x2L;
        }
        // Property ids 9, 22 and 35 are the same numbers setVariable dispatches on, so each setter
        // and its id must stay paired.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLanguages(@Nullable java.util.List<LanguageSelection> Languages) {
        this.languages = Languages;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setSelectedLanguage(@Nullable String SelectedLanguage) {
        this.selectedLanguage = SelectedLanguage;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.util.List<LanguageSelection> Languages = this.languages;
        com.rennero.gftdelivery.activity.callbacks.LanguageSelectionListener Handler = this.handler;
        // A null list, selection or handler is passed on to bindLanguageList unchanged.
        String SelectedLanguage = this.selectedLanguage;

        // android x recyclerview
        if ((0xfL & dirtyFlags) != 0) {

            // binding adapter
            com.rennero.gftdelivery.adapter.binding.BindingAdapters.bindLanguageList(languageList, Languages, SelectedLanguage, Handler);
        }
    }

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
            // Replaces, rather than ORs, the flags with 0x8, which the 0xf check in
            // executeBindings treats like any other change.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LanguageSelectionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,

                //buttons
                (android.widget.Button) bindings[5],
                (android.widget.ImageView) bindings[3],

                // recycler view
                (android.widget.RelativeLayout) bindings[0],
                (RecyclerView) bindings[1],
                (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (TextView) bindings[4]
        );
        // views
        this.containerLayout.setTag(null);

        // The RelativeLayout at index 0 and the RecyclerView at index 1 are not in the id table,
        // so their tags are cleared here; indices 2 to 5 are found by id.
        this.languageList.setTag(null);
        // view binding
        setRootTag(root);

        invalidateAll();
    }

    //binding ids
    static {

        // views
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_heading, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.settings, 4);
        sViewsWithIds.put(R.id.btnChangeLang, 5);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A known id with the wrong value type throws ClassCastException
        // from the cast, except that the List cast is unchecked, so a wrong element type only
        // surfaces later.
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((com.rennero.gftdelivery.activity.callbacks.LanguageSelectionListener) variable);
        } else if (22 == variableId) {
            setLanguages((java.util.List<LanguageSelection>) variable);
        } else if (35 == variableId) {
            setSelectedLanguage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
