/*
 * Declares an abstract binding for a language picker that exposes a confirm button, a container
 * layout and the language RecyclerView. It holds three bindable variables (a selection listener,
 * the list of languages and the selected language), which a concrete subclass sets through the
 * abstract setters. The getters return those protected fields, which are null until assigned.
 */
package com.rennero.gftdelivery.databinding;

import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.activity.callbacks.LanguageSelectionListener;
import com.rennero.gftdelivery.model.LanguageSelection;

import java.util.List;

public abstract class LanguageBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final RecyclerView languageList;
    // variables
    @Bindable
    protected LanguageSelectionListener handler;
    @Bindable
    protected List<LanguageSelection> languages;
    @Bindable
    protected String selectedLanguage;

    /**
     * Assigned the same Button as confirmButton, so both names refer to one view, and a listener
     * or state set through either affects the other.
     */
    @NonNull public final Button btnChangeLang;

    protected LanguageBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.Button confirmButton
        , android.widget.ImageView dismissImage
        , android.widget.RelativeLayout containerLayout
        , androidx.recyclerview.widget.RecyclerView languageList
        , com.google.android.material.appbar.AppBarLayout mobileOtpAppbar
        , android.widget.TextView mobileOtpLoginTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.containerLayout = containerLayout;
        this.languageList = languageList;
        this.btnChangeLang = confirmButton;
    }
    /**
     * Implemented by the concrete binding; the getters below only return the protected fields and
     * do no work of their own.
     */
    public abstract void setHandler(@Nullable LanguageSelectionListener handler);
    public abstract void setLanguages(@Nullable List<LanguageSelection> languages);
    public abstract void setSelectedLanguage(@Nullable String selectedLanguage);

    @Nullable
    public LanguageSelectionListener getHandler() {
        return handler;
    }

    @Nullable
    public List<LanguageSelection> getLanguages() {
        return languages;
    }

    @Nullable
    public String getSelectedLanguage() {
        return selectedLanguage;
    }
}
