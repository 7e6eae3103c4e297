/*
 * Turns two booleans into view visibility for the drop-down card. mainVisible switches between the
 * card with its LinearLayout and a separate details card, and dropDownOpen hides the main layout.
 * setMainVisible marks bit 0x2 and requests a rebind, and executeBindings takes the flags and
 * applies only the affected visibilities. No LiveData or observable fields are watched, so
 * onFieldChange always returns false.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.R;

public class DropDownCardBindingImpl extends DropDownCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding tag get fixed slots 5 to 9 in the bindings array, while
    // tagged views occupy slots 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textTopHeading, 5);
    sViewsWithIds.put(R.id.mainLay, 6);
    sViewsWithIds.put(R.id.versionText, 7);
    sViewsWithIds.put(R.id.dropDownIcon, 8);
    sViewsWithIds.put(R.id.recylerView, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final CardView detailsCard;

  /**
   * The bits are 0x1 for dropDownOpen, 0x2 for mainVisible and 0x10 for a full rebind. Nothing in
   * this class sets 0x1 alone, so dropDownOpen is applied only on full rebinds.
   */
  private long mDirtyFlags = -1L;

  public DropDownCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DropDownCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means the layout observes nothing, which matches the empty switch
    // in onFieldChange.
    super(bindingComponent, root, 0
        , (CardView) bindings[3]
        , (ImageView) bindings[8]
        , (RelativeLayout) bindings[6]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[1]
        );
    this.cardView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.detailsCard = (CardView) bindings[4];
    this.detailsCard.setTag(null);
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (56 == variableId) {
      // The cast unboxes the value, so passing null for id 56 throws NullPointerException.
      setMainVisible((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainVisible(boolean MainVisible) {
    this.mainVisible = MainVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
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
    boolean dropDownOpen = this.dropDownOpen;
    int mainVisibleGoneVisible = 0;
    int dropDownOpenGoneVisible = 0;
    boolean mainVisible = this.mainVisible;
    int mainVisibleVisibleGone = 0;

    // The mask 0x11 means a full rebind or a dropDownOpen change. With the default of false,
    // mainLayout is VISIBLE after the first pass.
    if ((dirtyFlags & 0x11L) != 0) {
      // read dropDownOpen ? View.GONE : View.VISIBLE
      dropDownOpenGoneVisible = ((dropDownOpen) ? (View.GONE) : (View.VISIBLE));
    }
    // Both values come from one flag, so the two groups are always opposite. For example,
    // mainVisible true gives GONE for cardView and mboundView2 and VISIBLE for detailsCard.
    if ((dirtyFlags & 0x12L) != 0) {
      // read mainVisible ? View.VISIBLE : View.GONE
      mainVisibleVisibleGone = ((mainVisible) ? (View.VISIBLE) : (View.GONE));

      // read mainVisible ? View.GONE : View.VISIBLE
      mainVisibleGoneVisible = ((mainVisible) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.cardView.setVisibility(mainVisibleGoneVisible);
      this.mboundView2.setVisibility(mainVisibleGoneVisible);
      this.detailsCard.setVisibility(mainVisibleVisibleGone);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.mainLayout.setVisibility(dropDownOpenGoneVisible);
    }
  }
}
