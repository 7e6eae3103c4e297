/*
 * Binding for the bill list screen that wires three click targets to a BillListListener and shows
 * or hides one overlay from the loading flag. The constructor creates PositionClickListener
 * objects with this class as the ClickHandler and positions 1, 2 and 3, and onViewClicked switches
 * on that position before forwarding to the listener if one is set. executeBindings reads and
 * clears dirtyFlags under the lock. It attaches the click listeners only on a full invalidate and
 * updates thirdLayout's visibility when loading or a full invalidate is pending.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennero.gftdelivery.R;

public class BillListBindingImpl3 extends ListScreenBinding2 implements com.rennero.gftdelivery.listeners.PositionClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * The three listener objects are created once in the constructor and reused on every full
     * rebind, so reattaching them does not allocate.
     */
    @Nullable
    private final android.view.View.OnClickListener refreshListener;
    @Nullable
    private final android.view.View.OnClickListener fromDateListener;
    @Nullable
    private final android.view.View.OnClickListener toDateListener;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x10
     * before any rebind runs.
     */
    private long dirtyFlags = -1;

    public BillListBindingImpl3(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds)
        );
    }

    // listener
    @Override
    public final void onViewClicked(
            int position, android.view.View view
    ) {

        // Position 1 is the from-date row and 2 the to-date row; both call onDateClicked with the
        // clicked view, which carries the string tag the constructor set. Position 3 comes from
        // titleText and asks for a reload.
        switch (position) {
            case 1: {

                boolean javaLangObjectNull;

                // handler not null
                com.rennero.gftdelivery.activity.callbacks.BillListListener listener = this.listener;
                javaLangObjectNull = (listener != null);

                if (javaLangObjectNull) {
                    listener.onDateClicked(view);
                }
                break;
            }

            case 2: {

                boolean javaLangObjectNull1;
                com.rennero.gftdelivery.activity.callbacks.BillListListener listener = this.listener;

                javaLangObjectNull1 = (listener != null);

                if (javaLangObjectNull1) {
                    listener.onDateClicked(view);
                }
                break;
            }

            case 3: {
                boolean javaLangObjectNull2;
                com.rennero.gftdelivery.activity.callbacks.BillListListener listener = this.listener;

                javaLangObjectNull2 = (listener != null);

                if (javaLangObjectNull2) {
                    listener.refreshBillList();
                }
            }

            // Any position other than 1, 2 or 3 does nothing.
            break;
        }
    }

    // databinding
    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Working copy of the flags that can gain extra bits in this pass; the later checks test
        // this copy, while the first check tests the snapshot.
        long dirtyFlagsMapped = dirtyFlags;
        boolean javaLangObjectNull;
        Boolean processing = this.loading;
        // visibility
        int intVisible = 0;

        // Bit 0x2 marks processing and 0x10 a full invalidate; either one recomputes the overlay.
        // safeUnbox turns null into false, so a null processing hides thirdLayout.
        if ((0x12 & dirtyFlags) != 0) {
            javaLangObjectNull = safeUnbox(processing);

            if ((0x12 & dirtyFlags) != 0) {
                dirtyFlagsMapped |= javaLangObjectNull ? 0x40 : 0x20;
            }

            intVisible = (javaLangObjectNull) ? View.VISIBLE : View.GONE;
        }

        // Only a full invalidate (0x10) reattaches the click listeners; a pass for loading alone
        // (0x2) leaves them in place. Example: after the constructor's invalidateAll the flags are
        // 0x10, so the listeners are set and, with loading null, thirdLayout becomes GONE.
        if ((0x10 & dirtyFlagsMapped) != 0) {

            // data binding clicks
            titleText.setOnClickListener(refreshListener);
            secondLayout.setOnClickListener(toDateListener);
            firstLayout.setOnClickListener(fromDateListener);
        }

        if ((0x12 & dirtyFlagsMapped) != 0) {

            // show while processing
            thirdLayout.setVisibility(intVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between a change that set a flag and the next executeBindings, which resets the
            // flags to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private BillListBindingImpl3(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,

                (com.google.android.material.appbar.AppBarLayout) bindings[6],
                (TextView) bindings[4],
                // viewGroup
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[5],

                // layout
                (ProgressBar) bindings[16],
                (SwipeRefreshLayout) bindings[14],
                (RecyclerView) bindings[15],
                (TextView) bindings[11],
                (Toolbar) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9]
        );
        // tags
        titleText.setTag(null);

        // The two date rows get the to-date and from-date strings as tags instead of null, so the
        // views passed to the shared onDateClicked carry different tags.
        secondLayout.setTag(secondLayout.getResources().getString(R.string.to_date));
        thirdLayout.setTag(null);
        firstLayout.setTag(firstLayout.getResources().getString(R.string.from_date));
        // views
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);

        // view binding root
        setRootTag(root);

        // click listener
        refreshListener = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 3);
        fromDateListener = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 1);
        toDateListener = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 2);
        invalidateAll();
    }

    // binding ids
    static {
        // views
        sIncludes = null;
        // ids
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 5 to 16 are found by id and 0 to 4 by mapBindings otherwise; the array size 17
        // given above must exceed the highest index, 16.
        sViewsWithIds.put(R.id.llView, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.txt_fromDate, 8);
        sViewsWithIds.put(R.id.txt_toDate, 9);
        sViewsWithIds.put(R.id.llNoConnection, 10);
        sViewsWithIds.put(R.id.text_error, 11);
        sViewsWithIds.put(R.id.llSelectDate, 12);
        sViewsWithIds.put(R.id.llNoData, 13);
        sViewsWithIds.put(R.id.pullToRefreshOrderList, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.loadMoreProgressBar, 16);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
