/*
 * Binds the proof-of-delivery screen layout, showing and hiding its sections from three flags:
 * loading, empty and footer. setLoading, or setVariable with id 69, stores the flag, marks dirty
 * bit 0x1 and requests a rebind. executeBindings then takes a snapshot of the bits, clears them
 * and applies a visibility to each group whose own bit or the invalidate-all bit 0x8 is set. This
 * class never sets bits 0x2 or 0x4, so the empty and footer groups are refreshed only when
 * invalidateAll sets 0x8.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.R;

public class ReceiverSignatureBindingImpl extends ProofOfDeliveryScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 through 18 are found by id. Slots 0 through 5 have no entry here and are filled
        // by views the mapper finds without an id.
        sViewsWithIds.put(R.id.textTopHeading, 6);
        sViewsWithIds.put(R.id.searchIcon, 7);
        sViewsWithIds.put(R.id.progressbar, 8);
        sViewsWithIds.put(R.id.mainLayout, 9);
        sViewsWithIds.put(R.id.reshhduelDate, 10);
        sViewsWithIds.put(R.id.edtReciverName, 11);
        sViewsWithIds.put(R.id.vieeOne, 12);
        sViewsWithIds.put(R.id.imgWithSignatureScren, 13);
        sViewsWithIds.put(R.id.imgSignaturClose, 14);
        sViewsWithIds.put(R.id.imgCamera, 15);
        sViewsWithIds.put(R.id.viewOne, 16);
        sViewsWithIds.put(R.id.bottomLayout, 17);
        sViewsWithIds.put(R.id.btnContinue, 18);
    }

    // views

    @NonNull
    private final ConstraintLayout contentLayout2;

    public ReceiverSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ReceiverSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((RelativeLayout) bindings[4])
                , ((RelativeLayout) bindings[2])
                , ((RelativeLayout) bindings[17])
                , ((Button) bindings[18])
                , ((EditText) bindings[11])
                , ((ImageView) bindings[15])
                , ((ImageView) bindings[14])
                , ((RelativeLayout) bindings[13])
                , ((ConstraintLayout) bindings[9])
                , ((ProgressBar) bindings[8])
                , ((RecyclerView) bindings[5])
                , ((TextView) bindings[10])
                , ((ImageView) bindings[7])
                , ((TextView) bindings[6])
                , ((View) bindings[12])
                , ((View) bindings[16])
                , ((RelativeLayout) bindings[1])
        );

        // Clears the tags on the root, contentLayout2 and four parent views once mapping is done;
        // setRootTag then tags the root with this binding.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.contentLayout2 = ((ConstraintLayout) bindings[3]);
        this.contentLayout2.setTag(null);
        this.itemList.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8 and requests a rebind, so the first pass applies all three
        // groups. With loading still null, that pass shows the top layout and hides the item list.
        invalidateAll();
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set so hasPendingBindings reports true before the first pass.
     */
    // footerFlag has no setter, so the footer stays shown.
    private boolean footerFlag;
    private long mDirtyFlags = -1L;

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
    public void setLoading(@Nullable Boolean loading) {
        // A null value is stored as it is, and executeBindings later unboxes it to false.
        this.refreshFlag = loading;
        synchronized (this) {
            // Bit 0x1 marks only the loading group. executeBindings tests it through mask 0x9,
            // which also covers the invalidate-all bit 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone falls inside every mask executeBindings
            // tests (0x9, 0xa and 0xc), so any pending 0x1 is still covered.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared, so a setLoading that lands after this point
        // re-marks 0x1 and requests another pass.
        Boolean loading = refreshFlag;
        boolean empty = emptyFlag;
        boolean footer = footerFlag;

        int topLayoutAndroidVisibilityVisibleVisible = 0;

        int itemListAndroidVisibilityVisibleVisible = 0;

        int bottomLayoutAndroidVisibilityVisibleGone = 0;

        int footerLayoutAndroidVisibilityVisibleVisibleGone = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null loading into false. For example, loading = true makes the
            // list VISIBLE and the top layout GONE, while false or null gives the reverse.
            boolean loadingAndroidVisibilityVisible = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x9L) != 0) {
                if (loadingAndroidVisibilityVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (loadingAndroidVisibilityVisible) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            itemListAndroidVisibilityVisibleVisible = loadingAndroidVisibilityVisible ? View.VISIBLE : View.GONE;
            topLayoutAndroidVisibilityVisibleVisible = loadingAndroidVisibilityVisible ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (empty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The bottom layout and contentLayout2 share this one value, and both show only while
            // empty is true.
            bottomLayoutAndroidVisibilityVisibleGone = empty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility is inverted here: footerFlag false gives VISIBLE and true gives GONE.
            boolean footerAndroidVisibilityGoneVisibleVisible = !footer;
            if ((dirtyFlags & 0xcL) != 0) {
                if (footerAndroidVisibilityGoneVisibleVisible) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            footerLayoutAndroidVisibilityVisibleVisibleGone = footerAndroidVisibilityGoneVisibleVisible ? View.VISIBLE : View.GONE;
        }
        // Views are written only for groups whose bits were dirty. A pass with 0x1 alone leaves
        // the bottom, content and footer visibility untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.topLayout.setVisibility(topLayoutAndroidVisibilityVisibleVisible);
            this.itemList.setVisibility(itemListAndroidVisibilityVisibleVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutAndroidVisibilityVisibleGone);
            this.contentLayout2.setVisibility(bottomLayoutAndroidVisibilityVisibleGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.footerLayout.setVisibility(footerLayoutAndroidVisibilityVisibleVisibleGone);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 69 is accepted, and its value is cast to Boolean, so a non-Boolean value throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (69 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
