/*
 * Binding for one session card. It formats a Sessions object into text for the session number, the
 * opening cash, a cash amount and a time period, and it shows or hides one view according to the
 * session status. Clicks on the inner container are forwarded to the SessionListener.
 * executeBindings works in two stages: a status check adds extra bits to a local copy of the dirty
 * flags, and those bits decide which strings get built, so only the branch for the current status
 * does any formatting. The click path starts at the PositionClickListener built in the
 * constructor, with this binding as its ClickHandler.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.activity.callbacks.SessionListener;
import com.rennero.gftdelivery.adapter.binding.BindingAdapters;
import com.rennero.gftdelivery.listeners.PositionClickListener;
import com.rennero.gftdelivery.model.Sessions;

public class SessionCardBinding extends SessionItemBinding implements PositionClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // img_next is the only view mapped by id, in slot 7. Slots 0 to 6 hold the card, the
        // container and the five text views located by tag.
        sViewsWithIds.put(R.id.img_next, 7);
    }
    @NonNull
    private final RelativeLayout container;
    /**
     * Created once in the constructor and never replaced, so it only needs attaching on a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1;

    public SessionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SessionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.cardView.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.sessionDate.setTag(null);
        this.sessionTime.setTag(null);
        this.sessionNumber.setTag(null);
        this.sessionName.setTag(null);
        this.sessionTotal.setTag(null);
        this.setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onViewClicked(int position, View v) {
        // The session and listener are read at click time, so the listener gets whichever session
        // is bound now, which may be null. With no listener set, the click does nothing.
        Sessions session = this.session;
        @Nullable
        SessionListener listener = this.sessionStatus;
        boolean pauseResume = listener != null;
        if (pauseResume) {
            listener.onSessionSelected(session);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Sessions session = this.session;
        String openingCashText;
        boolean sessionStatusEquals0;
        String sessionNumberText;
        int sessionStatusVisibility;

        // session changed or full rebind
        if ((dirtyFlags & 9) != 0) {
            int localSession;
            double localSessionOpeningCash;
            String localSessionStatus;
            // A null session falls back to id 0, opening cash 0.0 and a null status. A null status
            // never equals "0", so the card then takes the closed branch.
            if (session != null) {
                localSession = session.getId();
                localSessionOpeningCash = session.getOpeningCash();
                localSessionStatus = session.getStatus();
            } else {
                localSessionOpeningCash = 0.0;
                localSessionStatus = null;
                localSession = 0;
            }
            String sessionIdText = Integer.toString(localSession);
            // The opening cash is passed as a double, so the resource string's placeholder must
            // accept a floating-point value, or String.format throws.
            openingCashText = String.format(this.sessionTime.getResources().getString(R.string.text_opening_cash), localSessionOpeningCash);
            if (localSessionStatus != null) {
                sessionStatusEquals0 = localSessionStatus.equals("0");
            } else {
                sessionStatusEquals0 = false;
            }
            if ((dirtyFlags & 9) != 0) {
                if (sessionStatusEquals0) {
                    // Status "0" adds bits 32 and 512, which gate the collected-amount and
                    // started-at strings. Any other status, including null, adds 16 and 256, which
                    // gate the closing-cash and period strings. These bits live only on the local
                    // copy.
                    dirtyFlags |= 32 | 128 | 512;
                } else {
                    dirtyFlags |= 16 | 64 | 256;
                }
            }
            sessionNumberText = String.format(this.sessionNumber.getResources().getString(R.string.text_session), sessionIdText);
            // For example, status "0" makes sessionName VISIBLE, while "1" or null makes it GONE.
            sessionStatusVisibility = sessionStatusEquals0 ? View.VISIBLE : View.GONE;
        } else {
            openingCashText = null;
            sessionNumberText = null;
            sessionStatusEquals0 = false;
            sessionStatusVisibility = View.VISIBLE;
        }

        String sessionStartDateTime;
        String startedAt;
        // 768 is 256|512, so the start date is read in either branch: as started-at text when the
        // status is "0", or as the first half of the period otherwise.
        if ((dirtyFlags & 768) != 0) {
            if (session != null) {
                sessionStartDateTime = session.getStartDateTime();
            } else {
                sessionStartDateTime = null;
            }
            startedAt = (dirtyFlags & 512) != 0
                    ? String.format(this.sessionTotal.getResources().getString(R.string.text_started_at), sessionStartDateTime) : null;
        } else {
            sessionStartDateTime = null;
            startedAt = null;
        }
        // For example, start "09:00" and end "17:30" give "09:00 - 17:30". A null end prints as
        // "null", because String.format renders null arguments that way.
        String sessionPeriod = (dirtyFlags & 256) != 0
                ? String.format("%s - %s", sessionStartDateTime, session != null ? session.getEndDateTime() : null) : null;

        String stringFormatSessionCollectedAmount;
        if ((dirtyFlags & 32) != 0) {
            double localSessionCollectedAmount = session != null ? session.getCollectedAmount() : 0.0;
            stringFormatSessionCollectedAmount = String.format(this.sessionDate.getResources().getString(R.string.text_cash_collected), localSessionCollectedAmount);
        } else {
            stringFormatSessionCollectedAmount = null;
        }

        String stringFormatSessionClosingCash;
        if ((dirtyFlags & 16) != 0) {
            double localSessionClosingCash = session != null ? session.getClosingCash() : 0.0;
            stringFormatSessionClosingCash = String.format(this.sessionDate.getResources().getString(R.string.text_closing_cash), localSessionClosingCash);
        } else {
            stringFormatSessionClosingCash = null;
        }

        String cashText;
        if ((dirtyFlags & 9) != 0) {
            // an open session shows the collected cash and its start time
            cashText = sessionStatusEquals0 ? stringFormatSessionCollectedAmount : stringFormatSessionClosingCash;
            if (sessionStatusEquals0) {
                sessionPeriod = startedAt;
            }
        } else {
            // Without bit 1 or bit 8, nothing text-related changed, so the text views below are
            // not touched.
            cashText = null;
            sessionPeriod = null;
        }
        if ((dirtyFlags & 8) != 0) {
            // Runs only on a full rebind (bit 8). A change to the session alone leaves the
            // existing click binding in place.
            BindingAdapters.bindOnSingleClick(this.container, this.clickListener);
        }
        if ((dirtyFlags & 9) != 0) {
            // sessionTotal shows the started-at text when the status is "0" and the start–end
            // period otherwise. Null strings are passed through to setText unchanged.
            TextViewBindingAdapter.setText(this.sessionDate, cashText);
            TextViewBindingAdapter.setText(this.sessionTime, openingCashText);
            TextViewBindingAdapter.setText(this.sessionNumber, sessionNumberText);
            this.sessionName.setVisibility(sessionStatusVisibility);
            TextViewBindingAdapter.setText(this.sessionTotal, sessionPeriod);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 8, which matches both mask 9 and the click-binding check, so a full rebind
            // refreshes every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted. The session and listener are read from inherited fields.
        return false;
    }
}
