/*
 * Binds one session row: it shows or hides the row and its time text from the session's status and
 * sends clicks on the details layout to a SessionListener. setSessions and setHandler store their
 * values and mark dirty bits. executeBindings takes the flags under the lock, recomputes
 * visibility when a session change or full invalidation is pending, and attaches the click
 * callback only on a full invalidation. The callback is a PositionClickListener made in the
 * constructor with this binding as its handler, so clicks reach onViewClicked, which reads the
 * current session and handler at click time.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.adapter.binding.BindingAdapters;
import com.rennero.gftdelivery.listeners.PositionClickListener;

public class SessionItemBinding3 extends SessionItemBinding2 implements PositionClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSessionName, 3);
        sViewsWithIds.put(R.id.txtSessionTime, 4);
        sViewsWithIds.put(R.id.txtActiveInActive, 5);
        sViewsWithIds.put(R.id.txtRemarks, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public SessionItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private  SessionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Bits: 0x1 sessions, 0x2 handler, 0x8 full invalidation; the initial -1 is replaced by 0x8
     * when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Routes id 5 to setHandler and id 38 to setSessions and returns false for any other id; a
     * value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setHandler((com.rennero.gftdelivery.activity.callbacks.SessionListener) variable);
        }
        else if (38 == variableId) {
            setSessions((com.rennero.gftdelivery.model.Sessions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.rennero.gftdelivery.activity.callbacks.SessionListener handler) {
        // Bit 0x2 is not in any mask executeBindings tests, so changing the handler updates no
        // view; the new handler still applies because onViewClicked reads mHandler on each click.
        this.mHandler = handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSessions(@Nullable com.rennero.gftdelivery.model.Sessions sessions) {
        // Marks 0x1, which the 0x9 mask picks up to recompute both visibilities.
        this.mSessions = sessions;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one synchronized step, so a setter called during binding
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.rennero.gftdelivery.model.Sessions sessions = this.mSessions;
        java.lang.String sessionsGetStatus = null;
        boolean statusIsZero = false;
        int visibleWhenZero = 0;
        int goneWhenZero = 0;

        // 0x9 means a session change or a full invalidation. A null session or null status leaves
        // statusIsZero false. Example: status "0" makes rootLayout VISIBLE and txtTime GONE;
        // status "1", a null status or a null session makes rootLayout GONE and txtTime VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

                    if (sessions != null) {
                        sessionsGetStatus = sessions.getStatus();
                    }

                    if (sessionsGetStatus != null) {
                        // Exact string equality, so only "0" itself counts; values like "00" or "
                        // 0" are treated as non-zero.
                        statusIsZero = sessionsGetStatus.equals("0");
                    }
            if ((dirtyFlags & 0x9L) != 0) {
                if (statusIsZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            visibleWhenZero = ((statusIsZero) ? View.VISIBLE : View.GONE);
            goneWhenZero = ((statusIsZero) ? View.GONE : View.VISIBLE);
        }

        if ((dirtyFlags & 0x9L) != 0) {

                this.rootLayout.setVisibility(visibleWhenZero);
                this.txtTime.setVisibility(goneWhenZero);
        }
        // Only the 0x8 bit from invalidateAll attaches the click callback, so it is bound after
        // construction and again after any later invalidateAll, not on session changes.
        if ((dirtyFlags & 0x8L) != 0) {

                BindingAdapters.bindOnSingleClick(this.detailsLayout, clickCallback);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int position, android.view.View view) {
        com.rennero.gftdelivery.model.Sessions sessions = this.mSessions;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        com.rennero.gftdelivery.activity.callbacks.SessionListener handler = this.mHandler;



        // Does nothing when no handler is set; otherwise passes the current session, which is null
        // if setSessions was never called or was given null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onSessionSelected(sessions);
        }
    }
}
