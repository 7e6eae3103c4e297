/*
 * Shows an image that Glide loads from the string imageResId, inside a bottom sheet stretched to
 * the window height and fully expanded. The string comes from the constructor. It is saved in
 * onSaveInstanceState and read back in onCreateDialog, so a fragment recreated through the
 * no-argument constructor, which starts with an empty string, gets the value back. When the dialog
 * shows, setupFullHeight sizes the sheet. onViewCreated then loads the image, and the back icon
 * dismisses the dialog.
 */
package com.rennero.gftdelivery.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.rennero.gftdelivery.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomDialogFragment(context: Context?, imageResId: String) :
    BottomSheetDialogFragment() {
    private var imageView: ImageView? = null
    /**
     * Uses requireContext, so reading this while the fragment is detached throws
     * IllegalStateException.
     */
    val mContext: Context get() = requireContext()
    var imageResId: String
    private var backIcon: ImageView? = null

    companion object {
        const val TAG = "EmailOrdersDialogFrag"
    }

    /**
     * Used when the framework recreates the fragment. imageResId is restored afterwards from the
     * saved state.
     */
    constructor() : this(null, "")

    init {
        this.imageResId = imageResId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("imageResId", imageResId)
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }




    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // This only works once the dialog is shown, which is why it runs from the OnShowListener.
        // The !! throws if the sheet container is not found.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = getWindowHeight()
        if (layoutParams != null) {
            // For a window 2340 px tall, the sheet becomes 2340 px, so the expanded sheet covers
            // the window.
            layoutParams.height = windowHeight
        }
        bottomSheet.layoutParams = layoutParams
        // Opens the sheet fully instead of stopping at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A saved value takes precedence over the value passed to the constructor.
        savedInstanceState?.let { imageResId = it.getString("imageResId", imageResId) }
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            setupFullHeight(dialogInterface as BottomSheetDialog)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.init_bottom_layout, container, false)
        backIcon = view.findViewById(R.id.back_icon)
        backIcon?.let {
            it.setOnClickListener {
                dismiss()
            }
        }
        imageView  = view.findViewById(R.id.myZoomageView)
        return view
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having found myZoomageView in init_bottom_layout.
        Glide.with(view.context).load(imageResId).into(imageView!!)
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
