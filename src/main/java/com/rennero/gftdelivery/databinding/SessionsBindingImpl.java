/*
 * Binds a sessions screen from a session list and six boolean flags; each setter that marks a bit
 * stores its value, sets one bit of mDirtyFlags and requests a rebind. executeBindings takes a
 * snapshot of those bits and, for each set bit, does one of three things: turns the matching flag
 * into VISIBLE or GONE on one view, passes the list to BindingAdapters.bindSessionList, or drives
 * the swipe-refresh spinner. Bit 0x100 from invalidateAll joins every mask, so the first pass
 * after construction writes every bound view.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.activity.viewModel.SessionViewModel;
import com.rennero.gftdelivery.model.Sessions;

import java.util.List;

public class SessionsBindingImpl extends SessionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 11 of the mapBindings array are found by id; slots 0 to 7 are the bound views,
     * found by layout tag and cleared of it in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textTopHeading, 8);
        sViewsWithIds.put(R.id.searchIcon, 9);
        sViewsWithIds.put(R.id.startSession, 10);
        sViewsWithIds.put(R.id.assignedSessionOrders, 11);
    }
    // views
    @NonNull
    private final LinearLayout sessionsLayout;
    @NonNull
    private final RecyclerView sessionsRecycler;

    /**
     * Dirty bits: 0x1 loading, 0x2 errorVisible, 0x4 refreshing, 0x8 sessions, 0x10 noSessionVisible,
     * 0x20 emptyVisible, 0x40 listVisible, 0x100 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public SessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so only setters or invalidateAll cause rebinds.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[4]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[3]
            , (Button) bindings[10]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[1]
            );
        this.errorLayout.setTag(null);
        this.emptyLayout.setTag(null);
        // sessionsLayout and sessionsRecycler are held here rather than in the parent, taken from
        // slots 2 and 7.
        this.sessionsLayout = (LinearLayout) bindings[2];
        this.sessionsLayout.setTag(null);
        this.sessionsRecycler = (RecyclerView) bindings[7];
        this.sessionsRecycler.setTag(null);
        this.footerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.progressBar.setTag(null);
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask of executeBindings, so each view is rewritten on the next
                // pass.
                mDirtyFlags = 0x100L;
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

    /**
     * Bit 0x8 feeds only bindSessionList; setVariable routes BR id 38 here.
     */
    @Override
    public void setSessions(@Nullable java.util.List<com.rennero.gftdelivery.model.Sessions> Sessions) {
        this.sessions = Sessions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SessionViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    /**
     * Marks 0x20, which drives listContainer with its value inverted. No property change is
     * announced, so only the rebind carries it to the view.
     */
    @Override
    public void setEmptyVisible(boolean EmptyVisible) {
        this.emptyVisible = EmptyVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }
    @Override
    public void setRetryVisible(boolean RetryVisible) {
        this.retryVisible = RetryVisible;
    }
    /**
     * Bit 0x2 controls errorLayout visibility; BR id 58.
     */
    @Override
    public void setErrorVisible(boolean HasSessions) {
        this.errorVisible = HasSessions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x1 controls progressBar visibility; BR id 69.
     */
    @Override
    public void setLoading(boolean Online) {
        this.loading = Online;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x40 controls sessionsLayout visibility; BR id 73.
     */
    @Override
    public void setListVisible(boolean SessionsVisible) {
        this.listVisible = SessionsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives refreshLayout.setRefreshing directly; BR id 74.
     */
    @Override
    public void setRefreshing(boolean SwipeEnabled) {
        this.refreshing = SwipeEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Bit 0x10 controls footerLayout visibility; BR id 75.
     */
    @Override
    public void setNoSessionVisible(boolean EmptyState) {
        this.noSessionVisible = EmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter racing this pass sets a new bit that
        // the next pass applies.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean online = this.loading;
        int onlineViewVisibleStateGONEViewVisibleStateVISIBLE = 0;
        boolean hasSessions = this.errorVisible;
        int hasSessionsViewVisibleStateGONEViewVisibleStateVISIBLE = 0;
        boolean swipeEnabled = this.refreshing;
        List<Sessions> sessions = this.sessions;
        int swipeEnabledViewVisibleStateGONEViewVisibleStateVISIBLE = 0;
        boolean emptyState = this.noSessionVisible;
        int emptyStateViewVisibleStateGONEViewVisibleStateVISIBLE = 0;
        boolean offline = this.emptyVisible;
        int offlineninvertBooleanOfflineViewVisibleStateGONEViewVisibleStateVISIBLE = 0;
        boolean sessionsVisible = this.listVisible;
        int sessionsVisibleViewVisibleStateGONEViewVisibleStateVISIBLE = 0;

        // Each block pairs one flag bit with 0x100; true becomes View.VISIBLE and false View.GONE.
        // For example, loading true with 0x1 set shows the progress bar.
        if ((dirtyFlags & 0x101L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                // Bits 0x200 and above only record which branch was taken; no later mask reaches
                // them, so they do not change which views are written.
                dirtyFlags |= online ? 0x40000L : 0x20000L;
            }
            onlineViewVisibleStateGONEViewVisibleStateVISIBLE = ((online) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            if ((dirtyFlags & 0x102L) != 0) {
                dirtyFlags |= hasSessions ? 0x4000L : 0x2000L;
            }
            hasSessionsViewVisibleStateGONEViewVisibleStateVISIBLE = ((hasSessions) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if ((dirtyFlags & 0x104L) != 0) {
                dirtyFlags |= swipeEnabled ? 0x10000L : 0x8000L;
            }
            swipeEnabledViewVisibleStateGONEViewVisibleStateVISIBLE = ((swipeEnabled) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            if ((dirtyFlags & 0x110L) != 0) {
                dirtyFlags |= emptyState ? 0x400L : 0x200L;
            }
            emptyStateViewVisibleStateGONEViewVisibleStateVISIBLE = ((emptyState) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // This flag alone is inverted: emptyVisible true gives offlineInverted false and hides
            // listContainer, while false shows it.
            boolean offlineInverted = !offline;
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= offlineInverted ? 0x100000L : 0x80000L;
            }
            offlineninvertBooleanOfflineViewVisibleStateGONEViewVisibleStateVISIBLE = ((offlineInverted) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            if ((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= sessionsVisible ? 0x1000L : 0x800L;
            }
            sessionsVisibleViewVisibleStateGONEViewVisibleStateVISIBLE = ((sessionsVisible) ? View.VISIBLE : View.GONE);
        }
        // Each write is guarded by the same mask that computed its value, so a view is touched
        // only when its own flag or a full rebind is pending.
        if ((dirtyFlags & 0x102L) != 0) {
            this.errorLayout.setVisibility(hasSessionsViewVisibleStateGONEViewVisibleStateVISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.sessionsLayout.setVisibility(sessionsVisibleViewVisibleStateGONEViewVisibleStateVISIBLE);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            com.rennero.gftdelivery.adapter.binding.BindingAdapters.bindSessionList(this.sessionsRecycler, sessions);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.footerLayout.setVisibility(emptyStateViewVisibleStateGONEViewVisibleStateVISIBLE);
        }
        // Refreshing sets the spinner state on the SwipeRefreshLayout rather than a visibility.
        if ((dirtyFlags & 0x104L) != 0) {
            this.refreshLayout.setRefreshing(swipeEnabled);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.progressBar.setVisibility(onlineViewVisibleStateGONEViewVisibleStateVISIBLE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.listContainer.setVisibility(offlineninvertBooleanOfflineViewVisibleStateGONEViewVisibleStateVISIBLE);
        }
    }

    /**
     * Routes BR ids 38, 58, 69, 73, 74 and 75 to their setters and returns false for any other.
     * Each boolean cast unboxes, so a null or non-Boolean value throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setSessions((java.util.List<com.rennero.gftdelivery.model.Sessions>) variable);
        } else if (58 == variableId) {
            setErrorVisible((boolean) variable);
        } else if (69 == variableId) {
            setLoading((boolean) variable);
        } else if (73 == variableId) {
            setListVisible((boolean) variable);
        } else if (74 == variableId) {
            setRefreshing((boolean) variable);
        } else if (75 == variableId) {
            setNoSessionVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
