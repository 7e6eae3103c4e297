/*
 * Binds a summary layout that has no bound variables. It maps six views (two LinearLayouts, two
 * ImageViews and two TextViews) into OptionItemBinding fields and keeps the root ConstraintLayout.
 * executeBindings has no expressions to apply and only clears dirtyFlags, and setVariable accepts
 * no id.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

public class TodaySummaryBinding extends OptionItemBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
private static final SparseIntArray viewsWithIds;
static {
viewsWithIds = new SparseIntArray();
viewsWithIds.put(R.id.today, 1);
viewsWithIds.put(R.id.todayImage, 2);
viewsWithIds.put(R.id.txtYettoPickUp, 3);
viewsWithIds.put(R.id.yesterDay, 4);
viewsWithIds.put(R.id.yesterdayImage, 5);
viewsWithIds.put(R.id.txtInTracnsit, 6);
}
/**
 * -1 keeps hasPendingBindings true until the first pass clears it.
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
dirtyFlags = 1L;
}
requestRebind();
}

  public TodaySummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// Seven slots: the root at 0 and the six ids in viewsWithIds at 1 to 6.
this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
}

private  TodaySummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The order follows the superclass constructor's parameters, not slot order; for example
// bindings[6] is passed before bindings[3].
super(bindingComponent, root, 0
, (LinearLayout) bindings[1]
, (ImageView) bindings[2]
, (TextView) bindings[6]
, (TextView) bindings[3]
, (LinearLayout) bindings[4]
, (ImageView) bindings[5]
);
this.rootLayout = (ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
setRootTag(root);
// Called last so the first pass runs after every field is set; requestRebind schedules the pass
// rather than running it here.
invalidateAll();
}

@Override
protected void executeBindings() {
synchronized (this) {
// With nothing to apply, clearing the flags is the whole pass, after which hasPendingBindings
// reports false.
dirtyFlags = 0L;
}
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, since this layout declares no variables.
    return false;
}
}
