/*
 * Presents a bottom sheet listing six bill statuses, each label suffixed with its count from the
 * DashboardCountResponse passed in, and marks the row matching the incoming position with a
 * selected icon. The binding is inflated in onCreateView and then filled in onViewCreated, which
 * must run after it. Tapping a row updates the icons, may store a value through
 * Common.setIntentDataFromDashboard, passes a short status code to the callback registered with
 * setAddNumberListener, and dismisses the dialog. The caller should register that callback before
 * the sheet can be tapped, because nothing is sent while it is null.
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
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.GetBillForDeliveryBottomBinding
import com.rennero.gftdelivery.extensions.showOrhide
import com.rennero.gftdelivery.model.connect.DashboardCountResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The position picks the preselected row: 1 undelivered, 2 in transit, 3 rescheduled, 4 assigned,
 * 5 delivered, 6 cancelled.
 */
class BillListFilterBottomSheet(
    var postion: Int?,
    var dashboardCountResponse: DashboardCountResponse
) : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var numberSelectionBottomDialogFragment: GetBillForDeliveryBottomBinding
    private var imageView: ImageView? = null
    private var backIcon: ImageView? = null
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    val cal = Calendar.getInstance()
    /**
     * Gives the fragment a constructor with no arguments, with a null position and a freshly built
     * response; with a null position no row is preselected.
     */
    constructor() : this(null, DashboardCountResponse())


    /**
     * Each branch passes the chosen row's image first and the other five after it, because
     * settheDiffrentScreen selects only its first argument. A null, zero or value above six
     * matches no branch and leaves the icons as the layout draws them.
     */
    private fun settheImageIcons(postion: Int?) {
        when {
            postion == 1 -> {
                settheDiffrentScreen(
                    numberSelectionBottomDialogFragment.todayImage,
                    numberSelectionBottomDialogFragment.yesterdayImage,
                    numberSelectionBottomDialogFragment.lastWeekImage,
                    numberSelectionBottomDialogFragment.lastMonthImage,
                    numberSelectionBottomDialogFragment.cureentDateImageview,
                    numberSelectionBottomDialogFragment.cancelImage
                )

            }
            postion == 2 -> {
                settheDiffrentScreen(
                    numberSelectionBottomDialogFragment.yesterdayImage,
                    numberSelectionBottomDialogFragment.todayImage,
                    numberSelectionBottomDialogFragment.lastWeekImage,
                    numberSelectionBottomDialogFragment.lastMonthImage,
                    numberSelectionBottomDialogFragment.cureentDateImageview,
                    numberSelectionBottomDialogFragment.cancelImage
                )

            }
            postion == 3 -> {
                settheDiffrentScreen(
                    numberSelectionBottomDialogFragment.lastWeekImage,
                    numberSelectionBottomDialogFragment.yesterdayImage,
                    numberSelectionBottomDialogFragment.todayImage,
                    numberSelectionBottomDialogFragment.lastMonthImage,
                    numberSelectionBottomDialogFragment.cureentDateImageview,
                    numberSelectionBottomDialogFragment.cancelImage
                )

            }
            postion == 4 -> {
                settheDiffrentScreen(
                    numberSelectionBottomDialogFragment.lastMonthImage,
                    numberSelectionBottomDialogFragment.yesterdayImage,
                    numberSelectionBottomDialogFragment.lastWeekImage,
                    numberSelectionBottomDialogFragment.todayImage,
                    numberSelectionBottomDialogFragment.cureentDateImageview,
                    numberSelectionBottomDialogFragment.cancelImage
                )

            }
            postion == 5 -> {
                settheDiffrentScreen(
                    numberSelectionBottomDialogFragment.cureentDateImageview,
                    numberSelectionBottomDialogFragment.cancelImage,
                    numberSelectionBottomDialogFragment.yesterdayImage,
                    numberSelectionBottomDialogFragment.lastWeekImage,
                    numberSelectionBottomDialogFragment.lastMonthImage,
                    numberSelectionBottomDialogFragment.todayImage
                )

            }
            postion == 6 -> {
                settheDiffrentScreen(
                    numberSelectionBottomDialogFragment.cancelImage,
                    numberSelectionBottomDialogFragment.cureentDateImageview,
                    numberSelectionBottomDialogFragment.yesterdayImage,
                    numberSelectionBottomDialogFragment.lastWeekImage,
                    numberSelectionBottomDialogFragment.lastMonthImage,
                    numberSelectionBottomDialogFragment.todayImage
                )

            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * The superclass dialog is cast to BottomSheetDialog so that its behavior can be reached;
     * shape animations are turned off on that behavior before the dialog is returned.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        setStyle(R.style.AppBottomSheetDialogTheme, R.style.AppBottomSheetDialogTheme)
        dialog.behavior.disableShapeAnimations()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with a null parent and without attaching, and the dialog
        // machinery adds the returned root itself.
        numberSelectionBottomDialogFragment = DataBindingUtil.inflate(
            inflater,
            R.layout.get_bill_for_delivery_bottom,
            null,
            false
        )

        return numberSelectionBottomDialogFragment.root
    }

    /**
     * Returns the same bottom sheet style that onCreateDialog passes to setStyle.
     */
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        numberSelectionBottomDialogFragment.run {
            settheImageIcons(postion)
            cancelLayout.showOrhide(true)
            // Each label keeps its layout text and has the count appended in brackets, so a count
            // of 3 turns "Undelivered" into "Undelivered (3)". This runs once for each view that
            // is created, so the suffix is added only once to each freshly inflated view.
            undeliveredText.setText(undeliveredText.text.toString() + " (" + dashboardCountResponse.unDelivered + ")")
            inTransitText.setText(inTransitText.text.toString() + " (" + dashboardCountResponse.inTransit + ")")
            rescheduledText.setText(rescheduledText.text.toString() + " (" + dashboardCountResponse.rescheduled + ")")
            assignedOrdersText.setText(assignedOrdersText.text.toString() + " (" + dashboardCountResponse.assignedOrders + ")")
            deliveredText.setText(deliveredText.text.toString() + " (" + dashboardCountResponse.delivered + ")")
            cancelledText.setText(cancelledText.text.toString() + " (" + dashboardCountResponse.cancelled + ")")

            // Only undelivered (0), in transit (1) and assigned (-1) write a value through Common;
            // rescheduled, delivered and cancelled leave it unchanged. Each click sends its code
            // ("UD", "IT", "RS", "AS", "D" or "C") only if a callback has been set, then
            // dismisses.
            undeliveredLayout.setOnClickListener {
                settheImageIcons(1)
                Common.setIntentDataFromDashboard(0)
                addNumber?.invoke("UD")
                dialog?.dismiss()
            }

            // Unlike the other rows, this handler does not call settheImageIcons before it
            // dismisses.
            inTransitLayout.setOnClickListener {
                Common.setIntentDataFromDashboard(1)
                addNumber?.invoke("IT")
                dialog?.dismiss()
            }


            rescheduledLayout.setOnClickListener {
                settheImageIcons(3)
                addNumber?.invoke("RS")
                dialog?.dismiss()
            }


            assignedOrdersLayout.setOnClickListener {
                settheImageIcons(4)
                Common.setIntentDataFromDashboard(-1)
                addNumber?.invoke("AS")
                dialog?.dismiss()
            }


            deliveredLayout.setOnClickListener {
                settheImageIcons(5)
                addNumber?.invoke("D")
                dialog?.dismiss()
            }

            cancelLayout.setOnClickListener {
                settheImageIcons(6)
                addNumber?.invoke("C")
                dialog?.dismiss()
            }
        }
    }

    /**
     * Starts as null, so clicks made before setAddNumberListener still update the icons and
     * dismiss but notify no one.
     */
    private var addNumber: ((String) -> Unit)? = null

    /**
     * Replaces any earlier callback; only the most recent one receives the status codes.
     */
    fun setAddNumberListener(function: (String) -> Unit) {
        addNumber = function
    }

    companion object {
        const val TAG = "NumberSelectionBottomDialogFragment"
    }

    /**
     * The five images after the first are set to the unselected drawable, and the first is set to
     * the selected one last. Because of that order, the first image shows as selected even if it
     * were also passed in another position.
     */
    fun settheDiffrentScreen(
        imageViewOne: ImageView,
        imageviewTwo: ImageView,
        imageviewthree: ImageView,
        imageviewFour: ImageView,
        imageFive: ImageView,
        imageSix: ImageView
    ) {
        imageSix.setImageResource(R.drawable.ic_number_unselect)
        imageFive.setImageResource(R.drawable.ic_number_unselect)
        imageviewFour.setImageResource(R.drawable.ic_number_unselect)
        imageviewthree.setImageResource(R.drawable.ic_number_unselect)
        imageviewTwo.setImageResource(R.drawable.ic_number_unselect)
        imageViewOne.setImageResource(R.drawable.ic_number_select)
    }
}
