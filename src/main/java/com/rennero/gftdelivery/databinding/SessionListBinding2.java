/*
 * Wires a session-list layout to a list of Sessions. setSessions stores the list, sets dirty bit
 * 0x2, notifies property 38 and schedules a rebind. executeBindings then passes the list to
 * BindingAdapters.bindSessionList when bit 0x2 or 0x8 is set. setVariable sends id 38 to
 * setSessions, and mDirtyFlags, guarded by synchronized(this), carries the pending bits between
 * these calls.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.activity.viewModel.SessionViewModel;
import com.rennero.gftdelivery.model.Sessions;

import java.util.List;

public class SessionListBinding2 extends SessionsLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 come from these ids; slot 0 is the root and slot 1 is the RecyclerView found by
    // tag.
    sViewsWithIds.put(R.ViewIds.ll_noConnection, 2);
    sViewsWithIds.put(R.ViewIds.progressbar, 3);
    sViewsWithIds.put(R.ViewIds.llNoData, 4);
    sViewsWithIds.put(R.ViewIds.pullToRefresh, 5);
  }

  public SessionListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is one more than the highest slot, 5 for pullToRefresh.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SessionListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Clears the markers used to locate these two views by tag.
    this.emptyLayout.setTag(null);
    this.sessionList.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit. executeBindings tests mask 0xa, which is 0x2 | 0x8, so this
        // bit alone is enough to rebind the list.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setSessions(@Nullable List<Sessions> sessions) {
    // The list is stored before the flag is set, so the pass that the flag schedules reads the new
    // list.
    this.mSessions = sessions;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // 38 is also the id that setVariable routes here, so both paths report the same property.
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // The list is read after the flags are cleared; if no list was ever set, null is passed to
        // the adapter.
        java.util.List<com.rennero.gftdelivery.model.Sessions> sessions = this.mSessions;


        // Example: after setSessions the flags are 0x2, and 0x2 & 0xa = 0x2 is nonzero, so the
        // list is bound; after invalidateAll, 0x8 & 0xa = 0x8 also binds it.
        if ((dirtyFlags & 0xaL) != 0) {
            com.rennero.gftdelivery.adapter.binding.BindingAdapters.bindSessionList(this.sessionList, sessions);
        }
  }

  // The view model is not bound in this layout.
  @Override
  public void setViewModel(@Nullable SessionViewModel viewModel) {}

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            // An object that is not a List throws ClassCastException here.
            setSessions((List<Sessions>) variable);
        } else {
            // Returning false tells the caller that no variable has this id.
            variableSet = false;
        }
        return variableSet;
    }
}
