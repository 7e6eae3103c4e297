/*
 * Binds a settings screen that has no bound variables. It maps the layout's rows, separators and
 * bottom navigation into BottomNavBinding fields and keeps the root ConstraintLayout itself. No
 * expression depends on a variable, so executeBindings only clears dirtyFlags and setVariable
 * rejects every id.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rennero.gftdelivery.R;

public class SettingsBinding extends BottomNavBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts includes = null;
/**
 * Slots 1 to 8 listed here, plus the root at 0, make up the nine slots mapBindings is asked for.
 */
@Nullable
private static final SparseIntArray viewsWithIds;
static {
viewsWithIds = new SparseIntArray();
viewsWithIds.put(R.id.locationTracking, 1);
viewsWithIds.put(R.id.viewLocation, 2);
viewsWithIds.put(R.id.settingLayout, 3);
viewsWithIds.put(R.id.sessionViewOne, 4);
viewsWithIds.put(R.id.aboutUsLayout, 5);
viewsWithIds.put(R.id.helpLayout, 6);
viewsWithIds.put(R.id.logOutLayout, 7);
viewsWithIds.put(R.id.bottomnavigationview, 8);
}
/**
 * -1 makes hasPendingBindings report true until the first executeBindings clears it.
 */
private long dirtyFlags = -1L;
@NonNull
private final ConstraintLayout rootLayout;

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
// Bit 1 is the only flag used here; any non-zero value only makes hasPendingBindings report a
// pending pass.
dirtyFlags = 1L;
}
requestRebind();
}

  public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
}

private  SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (LinearLayout) bindings[5]
, (BottomNavigationView) bindings[8]
, (LinearLayout) bindings[6]
, (LinearLayout) bindings[1]
, (LinearLayout) bindings[7]
, (View) bindings[4]
, (LinearLayout) bindings[3]
, (View) bindings[2]
);
// The root is slot 0, the one slot not listed in viewsWithIds; its tag is cleared after lookup.
this.rootLayout = (ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
protected void executeBindings() {
synchronized (this) {
dirtyFlags = 0L;
}
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, signalling that no variable belongs to this layout.
    return false;
}
}
