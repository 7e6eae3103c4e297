/*
 * Holds the main screen's views for data binding: the bottom navigation, a frame container, the
 * root ConstraintLayout, a progress bar and the settings container. It also declares a bindable
 * settingsVisible flag, and subclasses must implement setters for settingsVisible and expanded.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout settingsContainer;

  /**
   * Defaults to false until a setter assigns it.
   */
  @Bindable
  protected boolean settingsVisible;

  @NonNull public final BottomNavigationView bottomnavigationview;

  /**
   * The app bar, toolbar, search icon, heading text and two relative layouts are accepted but not
   * stored. Argument order must match the caller, because several parameters share a type.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BottomNavigationView bottomNavigation, FrameLayout frameContainer,
      ConstraintLayout rootLayout, ProgressBar progressBar, ImageView searchIcon,
      RelativeLayout secoundMain, RelativeLayout sessionLayput, TextView textTopHeading,
      Toolbar toolbar, RelativeLayout settingsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.frameContainer = frameContainer;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.settingsContainer = settingsContainer;
    this.bottomnavigationview = bottomNavigation;
  }

  public abstract void setSettingsVisible(boolean settingsVisible);

  public abstract void setExpanded(boolean expanded);
}
