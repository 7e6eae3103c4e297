/*
 * Holds final references to the views of an option row, with no bindable variables. The six extra
 * fields alias the constructor's views in pairs: todayImage is icon, yesterdayImage is arrowIcon,
 * todayClick is root, yesterdayClick is badgeLayout, todayText is subtitleView and yesterdayText
 * is titleView.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OptionItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout badgeLayout;
    @NonNull
    public final ImageView arrowIcon;

    @NonNull public final ImageView todayImage;
    @NonNull public final ImageView yesterdayImage;
    @NonNull public final LinearLayout todayClick;
    @NonNull public final LinearLayout yesterdayClick;
    @NonNull public final TextView todayText;
    @NonNull public final TextView yesterdayText;

    /**
     * A subclass must pass the views in this order. Swapping two arguments also swaps the alias
     * fields assigned from them.
     */
    protected OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout root, ImageView icon, TextView titleView,
                                TextView subtitleView, LinearLayout badgeLayout, ImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);

        this.root = root;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeLayout = badgeLayout;
        this.arrowIcon = arrowIcon;
        this.todayImage = icon;
        this.yesterdayImage = arrowIcon;
        this.todayClick = root;
        this.yesterdayClick = badgeLayout;
        this.todayText = subtitleView;
        this.yesterdayText = titleView;
    }
}
