/*
 * Holds final references to the views of a bottom navigation layout and has no bindable variables;
 * it only stores views for ViewDataBinding. Four fields are aliases: locationTracking,
 * sessionViewOne, settingLayout and viewLocation point to the same objects as ordersTab, divider,
 * menuContainer and dividerBottom. Changing visibility through one is seen through its pair.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final LinearLayout homeTab;
    @NonNull
    public final LinearLayout ordersTab;
    @NonNull
    public final LinearLayout profileTab;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout menuContainer;
    @NonNull
    public final View dividerBottom;

    @NonNull public final LinearLayout locationTracking;
    @NonNull public final View sessionViewOne;
    @NonNull public final LinearLayout settingLayout;
    @NonNull public final View viewLocation;

    /**
     * A subclass must pass the views in this order. The viewDevider argument is stored twice, as
     * dividerBottom and as viewLocation.
     */
    protected BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout container, BottomNavigationView bottomNavigation,
                               LinearLayout homeTab, LinearLayout ordersTab, LinearLayout profileTab,
                               View divider, LinearLayout menuContainer, View viewDevider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.bottomNavigation = bottomNavigation;
        this.homeTab = homeTab;
        this.ordersTab = ordersTab;
        this.profileTab = profileTab;
        this.divider = divider;
        this.menuContainer = menuContainer;
        this.dividerBottom = viewDevider;
        this.locationTracking = ordersTab;
        this.sessionViewOne = divider;
        this.settingLayout = menuContainer;
        this.viewLocation = viewDevider;
    }
}
