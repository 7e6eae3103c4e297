/*
 * Base binding for the settings screen that holds its row, title and footer views, plus three
 * nullable push, email and SMS flags and a SettingViewModel, all marked @Bindable. Subclasses
 * implement the four setters, which is where values are stored and rebinding is requested; the
 * getters here only read the protected fields back. The constructor keeps a subset of the views it
 * receives and fills three extra fields with views already held under other names.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingViewModel;
import com.google.android.material.appbar.AppBarLayout;

// settings page abstract class
public abstract class AbstractSettingsBinding extends ViewDataBinding {

    /**
     * These are Boolean rather than boolean, so each flag has three states: null (unset), true and
     * false. isPushEnabled and its siblings return null until a subclass setter stores a value.
     */
    @Bindable
    protected Boolean pushEnabled;
    @Bindable
    protected Boolean emailEnabled;
    @Bindable
    protected Boolean smsEnabled;

    @NonNull
    public final RelativeLayout pushRow;
    @NonNull
    public final TextView pushTitle;
    @NonNull
    public final ImageView pushIcon;
    @NonNull
    public final RelativeLayout emailRow;
    @NonNull
    public final TextView emailTitle;
    @NonNull
    public final TextView emailSubtitle;
    @NonNull
    public final TextView smsTitle;
    @NonNull
    public final RelativeLayout smsRow;
    @NonNull
    public final TextView logoutTitle;
    @NonNull
    public final TextView profileTitle;
    @NonNull
    public final TextView footerText;

    /**
     * The constructor fills deLayout, settings and languageTitle with pushRow, emailSubtitle and
     * footerText, so each pair names one view object. A change made through one name, such as
     * setVisibility, shows through the other.
     */
    @NonNull public final RelativeLayout deLayout;
    @NonNull public final TextView settings;
    @NonNull public final TextView languageTitle;

    @Bindable
    protected SettingViewModel mViewModel;
    /**
     * Views are passed by position, and several adjacent parameters share a type, so a caller that
     * swaps two TextView arguments still compiles but stores the wrong view in each field.
     */
    protected AbstractSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView customerServiceHeader,
                                      TextView customerServiceSubtitle,
                                      TextView customerServiceTitle,
                                      RelativeLayout pushRow,
                                      TextView pushTitle,
                                      ImageView pushIcon,
                                      RelativeLayout pushToggleRow,
                                      RelativeLayout emailRow,
                                      TextView emailHeader,
                                      TextView emailTitle,
                                      TextView emailSubtitle,
                                      TextView smsTitle,
                                      CardView smsCard,
                                      RelativeLayout smsRow,
                                      AppBarLayout appBarLayout,
                                      TextView logoutTitle,
                                      TextView logoutSubtitle,
                                      TextView profileTitle,
                                      TextView profileSubtitle,
                                      TextView footerText,
                                      TextView txtVersion,
                                      TextView txtCopyRights) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pushRow = pushRow;
        this.pushTitle = pushTitle;
        this.pushIcon = pushIcon;
        this.emailRow = emailRow;
        this.emailTitle = emailTitle;
        this.emailSubtitle = emailSubtitle;
        this.smsTitle = smsTitle;
        this.smsRow = smsRow;
        this.logoutTitle = logoutTitle;
        this.profileTitle = profileTitle;
        this.footerText = footerText;
        this.deLayout = pushRow;
        this.settings = emailSubtitle;
        this.languageTitle = footerText;
    }

    public abstract void setPushEnabled(@Nullable Boolean enabled);

    public abstract void setEmailEnabled(@Nullable Boolean enabled);

    public abstract void setSmsEnabled(@Nullable Boolean enabled);

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    /**
     * Returns null until the subclass's setViewModel has stored a model in mViewModel.
     */
    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public Boolean isPushEnabled() {
        return pushEnabled;
    }

    @Nullable
    public Boolean isEmailEnabled() {
        return emailEnabled;
    }

    @Nullable
    public Boolean isSmsEnabled() {
        return smsEnabled;
    }
}
