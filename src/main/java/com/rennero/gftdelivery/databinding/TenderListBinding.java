/*
 * Binds a tender list row whose separator and recycler view are shown only while loading is true.
 * setLoading records the flag, sets bit 0x1 and requests a rebind. executeBindings then copies and
 * clears dirtyFlags under the lock. When bit 0x1 or the full-rebind bit 0x2 is present, it sets
 * the visibility of both views. setVariable routes property id 68 to setLoading and returns false
 * for any other id.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.R;

public class TenderListBinding extends RecyclerListBinding2 {

/**
 * Starts at -1, so a pass is pending from construction; invalidateAll then narrows it to 0x2.
 */
private long dirtyFlags = -1;
@Nullable
private static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
private static final SparseIntArray viewsWithIds;
static {
viewsWithIds = new SparseIntArray();
viewsWithIds.put(R.id.cashLayout, 3);
viewsWithIds.put(R.id.txtTenderName, 4);
}
@NonNull
private final View cashSeparator;
@NonNull
private final LinearLayout rootLayout;

@Override
public void setLoading(boolean loading) {
this.loading = loading;
synchronized(this) {
dirtyFlags |= 0x1L;
}
// 68 is the property id for loading, the same id setVariable accepts.
notifyPropertyChanged(68);
super.requestRebind();
}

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
dirtyFlags = 0x2L;
}
requestRebind();
}

  public TenderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// Five slots: the root at 0, the recycler at 1, the separator at 2, and the two listed ids at 3
// and 4.
this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
}

private  TenderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (RelativeLayout) bindings[3]
, (RecyclerView) bindings[1]
, (TextView) bindings[4]
);
this.cashSeparator = (View) bindings[2];
this.cashSeparator.setTag(null);
this.rootLayout = (LinearLayout) bindings[0];
this.rootLayout.setTag(null);
// recyclerView is inherited from RecyclerListBinding2; its tag is cleared like the two views
// above.
this.recyclerView.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
protected void executeBindings() {
long dirtyFlags = 0;
synchronized (this) {
dirtyFlags = this.dirtyFlags;
this.dirtyFlags = 0;
}
boolean javaLangObjectNullableLoadingJavaLangObjectNullFalseLoading = false;
// Example: loading true leaves 0, which is View.VISIBLE; loading false sets View.GONE and hides
// both the separator and the recycler.
int loadingVisibility = 0;
javaLangObjectNullableLoadingJavaLangObjectNullFalseLoading = loading;
// 0x1 marks a change of loading, 0x2 a full rebind
if ((dirtyFlags & 0x3L) != 0) {
if((dirtyFlags & 0x3L) != 0) {
if(javaLangObjectNullableLoadingJavaLangObjectNullFalseLoading) {
    // Local-only branch bits; the check below masks just 0x3, so they do not affect the result.
    dirtyFlags |= 0x8L;
} else {
    dirtyFlags |= 0x4L;
}
}
if (!javaLangObjectNullableLoadingJavaLangObjectNullFalseLoading) {
    loadingVisibility = View.GONE;
}
}
    if ((dirtyFlags & 0x3L) != 0) {
        cashSeparator.setVisibility(loadingVisibility);
        this.recyclerView.setVisibility(loadingVisibility);
    }
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
boolean variableSet = true;
if (68 == variableId) {
// A null variable for id 68 throws when it is unboxed to boolean.
setLoading((boolean) variable);
} else {
variableSet = false;
}
return variableSet;
}
}
