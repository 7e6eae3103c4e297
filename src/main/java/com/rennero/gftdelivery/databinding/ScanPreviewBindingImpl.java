/*
 * Binding for a camera preview screen that switches view visibility from two booleans held in
 * CameraBinding2, previewActive and torchEnabled. setTorchOn stores the torch flag, sets bit 0x2,
 * notifies property 78 and requests a rebind. invalidateAll sets 0x10, which the masks 0x11 and
 * 0x12 treat as a change to both flags. executeBindings snapshots and clears the flags, derives
 * one visibility for previewView from previewActive and a pair of opposite visibilities from
 * torchEnabled, then applies them to the views it holds.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennero.gftdelivery.R;

public class ScanPreviewBindingImpl extends CameraBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.RelativeLayout captureLayout;
    @NonNull
    private final android.widget.RelativeLayout secondaryLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x10 before any pass.
     */
    private long dirtyFlags = -1;

    public ScanPreviewBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public void setTorchOn(boolean torchOn) {
        this.torchEnabled = torchOn;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 78 is also the id setVariable dispatches on.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    // databinding
    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean androidxCameraWidgetPreviewViewNull = previewActive;
        boolean androidxViewViewNull = torchEnabled;

        long dirtyFlagsMapped = dirtyFlags;

        // preview layout
        int intVisible = 0;
        int androidxCameraWidgetPreviewViewNull1 = 0;

        int androidxViewViewNull1 = 0;
        int androidxViewViewNull2 = 0;

        if ((0x11 & dirtyFlagsMapped) != 0) {

            // Example: previewActive true gives VISIBLE here and intVisible becomes GONE, so
            // previewView is hidden; previewActive false leaves previewView VISIBLE.
            androidxCameraWidgetPreviewViewNull1 = (androidxCameraWidgetPreviewViewNull) ? View.VISIBLE : View.GONE;

            if ((0x11 & dirtyFlags) != 0) {
                dirtyFlagsMapped |= !androidxCameraWidgetPreviewViewNull ? 0x100 : 0x80;
            }

            intVisible = (androidxCameraWidgetPreviewViewNull1) != View.VISIBLE ? View.VISIBLE : View.GONE;
        }

        if ((0x12 & dirtyFlagsMapped) != 0) {

            androidxViewViewNull2 = (androidxViewViewNull) ? View.VISIBLE : View.GONE;

            if ((0x12 & dirtyFlags) != 0) {
                dirtyFlagsMapped |= androidxViewViewNull ? 0x400 : 0x200;
            }

            // androidxViewViewNull1 is GONE when the torch is on and VISIBLE when it is off. The
            // line after sets androidxViewViewNull2 to the opposite, the same value the first
            // assignment gave. So with the torch on, imageView and secondaryLayout show while
            // captureLayout and rootLayout hide, and the reverse happens when it is off.
            androidxViewViewNull1 = (androidxViewViewNull) ? View.GONE : View.VISIBLE;

            if ((0x12 & dirtyFlags) != 0) {
                dirtyFlagsMapped |= !androidxViewViewNull ? 0x40 : 0x20;
            }

            androidxViewViewNull2 = (androidxViewViewNull1) != View.VISIBLE ? View.VISIBLE : View.GONE;
        }

        // These views are touched only when a torch change or full invalidate is pending, so a
        // pass for another bit leaves them as they are.
        if ((0x12 & dirtyFlagsMapped) != 0) {
            imageView.setVisibility(androidxViewViewNull2);
            captureLayout.setVisibility(androidxViewViewNull1);
            secondaryLayout.setVisibility(androidxViewViewNull2);
            rootLayout.setVisibility(androidxViewViewNull1);
        }

        if ((0x11 & dirtyFlagsMapped) != 0) {
            previewView.setVisibility(intVisible);
        }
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ScanPreviewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,

                (android.widget.LinearLayout) bindings[8],
                (android.widget.ImageButton) bindings[9],
                (android.widget.ImageView) bindings[7],
                (TextView) bindings[6],
                (androidx.camera.view.PreviewView) bindings[2],
                (android.widget.RelativeLayout) bindings[1]
        );
        // views
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);

        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.captureLayout = (android.widget.RelativeLayout) bindings[4];
        this.captureLayout.setTag(null);
        this.secondaryLayout = (android.widget.RelativeLayout) bindings[5];
        this.secondaryLayout.setTag(null);
        // rootLayout and previewView belong to CameraBinding2 and are filled by the super call;
        // their tags are cleared here along with the views this class owns.
        this.rootLayout.setTag(null);

        this.previewView.setTag(null);
        // view binding root
        setRootTag(root);

        invalidateAll();

    }

    // binding ids
    static {

        // views
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 6 to 9 are found by id and 0 to 5 otherwise; mapBindings was given a size of 10,
        // so index 9 fits.
        sViewsWithIds.put(R.id.textTopHeading, 6);
        sViewsWithIds.put(R.id.searchIcon, 7);
        sViewsWithIds.put(R.id.imgCaptureLayout, 8);
        sViewsWithIds.put(R.id.imgCaptureScreen, 9);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            // The cast unboxes, so the value must be a non-null Boolean; null throws
            // NullPointerException.
            setTorchOn((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
