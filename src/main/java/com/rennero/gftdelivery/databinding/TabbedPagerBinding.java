/*
 * Holds the views of a tab and pager screen: a no-connection view, the root layout, a progress
 * bar, a tab strip and the pager. It has no bound variables, so the subclass only supplies views.
 * errorLayout is a second name for noConnectionView.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    @NonNull
    public final View noConnectionView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull public final View errorLayout;

    /**
     * The divider parameter is accepted in its position but not stored in a field.
     */
    protected TabbedPagerBinding(Object bindingComponent, View root, int localFieldCount,
                                 View noConnectionView, RelativeLayout rootLayout, ProgressBar progressBar,
                                 TabLayout tabLayout, View divider, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.noConnectionView = noConnectionView;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.errorLayout = noConnectionView;
    }
}
