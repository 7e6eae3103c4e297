/*
 * Holds typed references to a tabbed pager screen: the tab strip, the pager, a progress bar, a
 * divider and the layout around the tabs. The constructor stores the progress bar and the tab
 * strip a second time under alias fields.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout dynamicTabs;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * progressBar and tabLayout are the same objects as progressbar and tabs, so a change made
   * through either name affects the same widget.
   */
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TabLayout tabLayout;

  protected ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout dynamicTabs, ProgressBar progressbar, TabLayout tabs,
      View tabsDivider, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dynamicTabs = dynamicTabs;
    this.progressbar = progressbar;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.progressBar = progressbar;
    this.tabLayout = tabs;
  }
}
