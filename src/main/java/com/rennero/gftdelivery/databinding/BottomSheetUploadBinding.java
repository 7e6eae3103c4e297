package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * bottom_sheet_upload as UploadPrescription types it; CheckoutActivity types the same layout as
 * CameraDialogBinding, so this sits between CameraDialogBinding and its Impl.
 */
public abstract class BottomSheetUploadBinding extends CameraDialogBinding {

    protected BottomSheetUploadBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView cameraImageClick, ImageView closeImage, ImageView collectionGallery,
                                       RelativeLayout rel, RelativeLayout rel2, TextView takePictureText, TextView textDesc) {
        super(bindingComponent, root, localFieldCount, cameraImageClick, closeImage, collectionGallery,
                rel, rel2, takePictureText, textDesc);
    }
}
