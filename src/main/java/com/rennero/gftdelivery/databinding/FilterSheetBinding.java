/*
 * Controls the visibility of views in a filter sheet layout from two flags, loading and the value
 * passed to setEmpty, through the fields of the base RefreshListBinding. Each setter stores its
 * value, sets a dirty bit under the lock, notifies its property id and requests a rebind.
 * executeBindings takes a snapshot of the bits, computes each visibility from local copies, and
 * applies only the groups whose bits are set. 0x20 is the full-refresh bit and is in every mask,
 * so the first pass after construction applies all groups.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennero.gftdelivery.R;

public class FilterSheetBinding extends RefreshListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six id-only views fill slots 6 to 11; slots 1 to 5 are tagged views with expressions,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.textTopHeading, 6);
        sViewsWithIds.put(R.id.txtClearFilter, 7);
        sViewsWithIds.put(R.id.mainLay, 8);
        sViewsWithIds.put(R.id.bottomRecylerView, 9);
        sViewsWithIds.put(R.id.viewTwo, 10);
        sViewsWithIds.put(R.id.btnSumbit, 11);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1;

    public FilterSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FilterSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, and the views are passed in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[9],
                (Button) bindings[11],
                (ConstraintLayout) bindings[8],
                (ProgressBar) bindings[2],
                (SwipeRefreshLayout) bindings[3],
                (TextView) bindings[6],
                (RecyclerView) bindings[4],
                (TextView) bindings[7],
                (View) bindings[5],
                (View) bindings[10],
                (RelativeLayout) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        this.secondRecycler.setTag(null);
        this.separatorView.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x20 makes each of the masks 0x21, 0x22 and 0x30 match on the next
            // pass.
            mDirtyFlags = 0x20L;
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

    // Variable ids are the ones passed to notifyPropertyChanged by the setters below
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 54 and 65 match the setters' notifyPropertyChanged calls, and other ids return false. A
        // null value throws when it is unboxed to boolean.
        boolean variableSet = true;
        if (54 == variableId) {
            setLoading((boolean) variable);
        }
        else if (65 == variableId) {
            setEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized(this) {
            // 0x1 together with 0x20 forms mask 0x21, which drives secondRecycler and
            // separatorView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean empty) {
        // The value is stored into error, and 0x10 selects mask 0x30, which toggles progressBar
        // and swipeRefresh.
        this.error = empty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        boolean empty = this.empty;
        boolean error = this.error;
        int loadingVisibility = 0;
        boolean notEmpty = false;
        int footerVisibility = 0;
        boolean notError = false;
        int swipeRefreshVisibility = 0;
        int progressBarVisibility = 0;

        if ((dirtyFlags & 0x21L) != 0) {

            if((dirtyFlags & 0x21L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: loading true gives VISIBLE to both secondRecycler and separatorView,
                // and false hides both.
                loadingVisibility = ((loading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // The footer is visible only when empty is false; for example, empty true gives
                // GONE for footerLayout.
                notEmpty = !empty;

            if((dirtyFlags & 0x22L) != 0) {
                if(notEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                footerVisibility = ((notEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            if((dirtyFlags & 0x30L) != 0) {
                if(error) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // When error is true, progressBar shows and swipeRefresh is GONE, and the reverse
                // when it is false, so exactly one of them is visible after this group applies.
                progressBarVisibility = ((error) ? (View.VISIBLE) : (View.GONE));
                notError = !error;

            if((dirtyFlags & 0x30L) != 0) {
                if(notError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                swipeRefreshVisibility = ((notError) ? (View.VISIBLE) : (View.GONE));
        }
        // Each view changes only when its group's bits were set in this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
            this.swipeRefresh.setVisibility(swipeRefreshVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.secondRecycler.setVisibility(loadingVisibility);
            this.separatorView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.footerLayout.setVisibility(footerVisibility);
        }

    }
}
