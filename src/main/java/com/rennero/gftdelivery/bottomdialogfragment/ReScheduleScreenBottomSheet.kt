/*
 * Shows a two-row bottom sheet that reuses its option layout for reschedule and cancel-order
 * actions. `onViewCreated` first marks the row passed to the constructor, then gives both rows new
 * labels and icons. A tap sends "0" for reschedule or "1" for cancel to the `addNumber` callback
 * and dismisses the sheet. Unlike the date sheet, it keeps no shared state, so the caller learns
 * the choice only through `setAddNumberListener`, which must be called before a tap.
 */
package com.rennero.gftdelivery.bottomdialogfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.databinding.OptionItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * `postion` 1 or 2 picks the row to mark on creation; any other value, including null, marks none.
 */
class ReScheduleScreenBottomSheet(var postion: Int?) : BottomSheetDialogFragment() {

    private var imageView: ImageView? = null
    private var backIcon: ImageView? = null
    /**
     * Receives "0" for the reschedule row and "1" for the cancel row.
     */
    private var addNumber: ((numberString: String) -> Unit)? = null

    lateinit var numberSelectionBottomDialogFragment: OptionItemBinding
    /**
     * Android recreates fragments through a no-argument constructor, and this one starts with no
     * row marked.
     */
    constructor() : this(null)

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setStyle(R.style.AppBottomSheetDialogTheme, R.style.AppBottomSheetDialogTheme)
        (dialog as BottomSheetDialog).behavior.disableShapeAnimations()

        return dialog

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is inflated with no parent because the dialog hosts the root; every later
        // step reads this lateinit binding.
        numberSelectionBottomDialogFragment =
            DataBindingUtil.inflate(inflater, R.layout.reschedule_layout_for_delivery_bottom, null, false)
        return numberSelectionBottomDialogFragment.getRoot()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settheImageIcons(postion)

        // The layout's today and yesterday rows are given the reschedule and cancel-order labels
        // here.
        numberSelectionBottomDialogFragment.todayText.setText(getString(R.string.rescheduled_dashboard))
        numberSelectionBottomDialogFragment.yesterdayText.setText(getString(R.string.cancel_order))
        // These images are also the ones `settheImageIcons` sets, and because these calls come
        // later they replace what it drew.
        numberSelectionBottomDialogFragment.todayImage.setImageResource(R.drawable.reschduel_cancelled_zakya)
        numberSelectionBottomDialogFragment.yesterdayImage.setImageResource(R.drawable.cancel_dasgboard_zakya)

        numberSelectionBottomDialogFragment.todayClick.setOnClickListener {

            // Only this row marks its icon before the callback; the cancel row goes straight to
            // the callback.
            settheImageIcons(1)

            addNumber?.invoke("0")
            getDialog()?.dismiss()

        }

        numberSelectionBottomDialogFragment.yesterdayClick.setOnClickListener {

            addNumber?.invoke("1")
            getDialog()?.dismiss()
        }


    }


    /**
     * Only 1 and 2 match; any other value, including null, changes no icon.
     */
    private fun settheImageIcons(postion: Int?) {
        when (postion) {
            1 -> {
                settheDiffrentScreen(
                    numberSelectionBottomDialogFragment.todayImage,
                    numberSelectionBottomDialogFragment.yesterdayImage
                )
            }
            2 -> {
                settheDiffrentScreen(
                    numberSelectionBottomDialogFragment.yesterdayImage,
                    numberSelectionBottomDialogFragment.todayImage
                )
            }

        }

    }

    /**
     * Replaces any earlier listener; without this call, taps only dismiss the sheet.
     */
    fun setAddNumberListener(function: (String) -> Unit) {
        addNumber = function
    }

    // Marks the first image as selected and the second as unselected.
    fun settheDiffrentScreen(
        imageViewOne: ImageView,
        imageviewTwo: ImageView,
    ) {
        imageviewTwo.setImageResource(R.drawable.ic_number_unselect)
        imageViewOne.setImageResource(R.drawable.ic_number_select)

    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        const val TAG = "ReScheduleScreenBottomSheet"

    }
}
