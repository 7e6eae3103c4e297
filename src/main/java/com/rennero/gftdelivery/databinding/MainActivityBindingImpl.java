/*
 * Binds the main screen together with an included settings bottom-sheet layout. setSettingsVisible
 * records bit 0x1 and requests a rebind, and executeBindings hides the settings container when the
 * flag is true. The included child binding is kept in step with this one, because invalidateAll,
 * hasPendingBindings and executeBindings each forward to it.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivityBindingImpl extends MainActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The bits are 0x1 for settingsVisible and 0x8 for a full rebind.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private final BottomNavBinding mboundView3;

  @NonNull
  private final LinearLayout mboundView2;

  static {
    // The include table has 13 slots, like the bindings array. setIncludes records that the view
    // at index 2 contains layout_setting_bottom_sheet, whose binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(2, new String[] {"layout_setting_bottom_sheet"}, new int[] {3}, new int[] {R.layout.layout_setting_bottom_sheet});
    // Views that have ids only take fixed slots 4 to 12, while slots 0 to 3 hold tagged views and
    // the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.secoundMain, 4);
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.textTopHeading, 7);
    sViewsWithIds.put(R.id.searchIcon, 8);
    sViewsWithIds.put(R.id.sessionLayput, 9);
    sViewsWithIds.put(R.id.main, 10);
    sViewsWithIds.put(R.id.progressBar, 11);
    sViewsWithIds.put(R.id.bottomnavigationview, 12);
  }

  @Override
  public void setExpanded(boolean expanded) {
    // not implemented
  }

  public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[5], (BottomNavigationView) bindings[12], (FrameLayout) bindings[10], (ConstraintLayout) bindings[0], (ProgressBar) bindings[11], (ImageView) bindings[8], (RelativeLayout) bindings[4], (RelativeLayout) bindings[9], (TextView) bindings[7], (Toolbar) bindings[6], (RelativeLayout) bindings[1]);
    this.rootLayout.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (BottomNavBinding) bindings[3];
    // Registering the child routes its rebind requests through this binding. This assignment must
    // come before invalidateAll, which dereferences mboundView3.
    setContainedBinding(this.mboundView3);
    this.settingsContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // Forces the child to rebind fully as well, because executeBindingsOn only runs a child that
    // has pending bindings.
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work even when only the child is dirty, so executePendingBindings still
    // reaches the child.
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (70 == variableId) {
      // The cast unboxes the value, so passing null for id 70 throws NullPointerException.
      setSettingsVisible((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSettingsVisible(boolean SettingsVisible) {
    this.settingsVisible = SettingsVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean settingsVisible = this.settingsVisible;
    int settingsVisibleGoneVisible = 0;
    // The mask 0x9 means a full rebind or a settingsVisible change. For example, after
    // invalidateAll with settingsVisible still false, the container becomes VISIBLE.
    if ((dirtyFlags & 0x9L) != 0) {
      // the settings container is hidden while settingsVisible is set
      settingsVisibleGoneVisible = ((settingsVisible) ? (View.GONE) : (View.VISIBLE));
      this.settingsContainer.setVisibility(settingsVisibleGoneVisible);
    }
    // Runs on every pass regardless of the parent's bits, and the child applies only its own
    // pending changes.
    ViewDataBinding.executeBindingsOn(mboundView3);
  }
}
