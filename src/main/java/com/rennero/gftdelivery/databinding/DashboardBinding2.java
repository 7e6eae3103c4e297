/*
 * Binds a dashboard screen whose four tappable layouts report a choice to a ValueChangedListener.
 * The constructor builds four PositionClickListener instances, each with a source id, and
 * executeBindings attaches them through BindingAdapters.bindOnSingleClick when the invalidate-all
 * flag is set. A click reaches onViewClicked, which maps the source id to the number passed to
 * viewModel.onValueChanged. viewModel is read at click time, so a listener set later is used by
 * the next click.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.adapter.binding.BindingAdapters;
import com.rennero.gftdelivery.fragment.listener.ValueChangedListener;
import com.rennero.gftdelivery.listeners.PositionClickListener;

public class DashboardBinding2 extends ListFragmentBinding implements PositionClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 13 are looked up by id. Slots 0 to 4, the root and the four clickable
        // layouts, have no id entry but are read from the same array by the constructor.
        sViewsWithIds.put(R.ViewIds.ll_noConnection, 5);
        sViewsWithIds.put(R.ViewIds.store_details, 6);
        sViewsWithIds.put(R.ViewIds.ll_dashboard, 7);
        sViewsWithIds.put(R.ViewIds.unDeliveredCount, 8);
        sViewsWithIds.put(R.ViewIds.inTransitCount, 9);
        sViewsWithIds.put(R.ViewIds.reScheduledCount, 10);
        sViewsWithIds.put(R.ViewIds.cancelledCount, 11);
        sViewsWithIds.put(R.ViewIds.rl_progress, 12);
        sViewsWithIds.put(R.ViewIds.progressbar, 13);
    }

    /**
     * Flag value 4 is the only one used: invalidateAll sets it and executeBindings checks it. The
     * starting -1 is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback3;

    @Nullable
    private final View.OnClickListener mCallback1;

    public DashboardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // Source ids 3 and 4 pass through unchanged, while 1 becomes 0 and 2 becomes 1. For
        // example, the bottom layout's listener carries id 1, so its click reports 0, and the
        // footer's id 2 reports 1.
        switch (sourceId) {
            case 4: {
                // Copying the field to a local keeps the null check and the call on the same
                // reference; with no viewModel the click is ignored.
                ValueChangedListener viewModel = this.viewModel;
                // viewModel is not null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onValueChanged( 4 );
                }
                break;
            }
            case 3: {
                ValueChangedListener viewModel = this.viewModel;
                // viewModel is not null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onValueChanged( 3 );
                }
                break;
            }
            case 1: {
                ValueChangedListener viewModel = this.viewModel;
                // viewModel is not null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onValueChanged( 0 );
                }
                break;
            }
            case 2: {
                ValueChangedListener viewModel = this.viewModel;
                // viewModel is not null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onValueChanged( 1 );
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a rebind requested while this runs
            // sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // No variable change sets this bit, so listeners are attached only after invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.bindOnSingleClick(this.mainLayout, this.mCallback2);
            BindingAdapters.bindOnSingleClick(this.headerLayout, this.mCallback4);
            BindingAdapters.bindOnSingleClick(this.footerLayout, this.mCallback1);
            BindingAdapters.bindOnSingleClick(this.bottomLayout, this.mCallback3);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (View) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[13]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[12]
                , (ScrollView) bindings[6]
                , (TextView) bindings[8]
        );
        // Clears the tags on five views before setRootTag stores this binding on the root.
        this.bottomLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.mainLayout.setTag(null);
        this.progressLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new PositionClickListener(this, 4);
        this.mCallback4 = new PositionClickListener(this, 3);
        this.mCallback3 = new PositionClickListener(this, 1);
        this.mCallback1 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
