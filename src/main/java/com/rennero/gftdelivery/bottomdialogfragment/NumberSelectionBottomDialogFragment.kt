/*
 * Shows a bottom sheet for picking a date range: today, yesterday, last week, last month or a
 * custom date. The row given to the constructor is marked when the view is created. A tap on a
 * preset row marks its icon, writes the choice into the shared
 * `Common.numberPostionForDashboardSpinner` and `Common.chosenDate`, passes three strings to the
 * `addNumber` callback and dismisses the sheet. The custom row opens a `DatePickerFragment`
 * instead, and the sheet closes only once a date is picked. The callback must be set through
 * `setAddNumberListener` before any tap, or the choice reaches only `Common`.
 */
package com.rennero.gftdelivery.bottomdialogfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.TenderOptionBinding
import com.rennero.gftdelivery.fragment.DatePickerFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * `postion` is the row (1 to 5) to mark as selected when the view is created; null or any other
 * value leaves every icon as the layout defines it.
 */
class NumberSelectionBottomDialogFragment(var postion:Int?): BottomSheetDialogFragment() {

    private var imageView: ImageView? = null
    private var backIcon: ImageView? = null
    /**
     * Gets a code or display date, a day count and a label or formatted date, for example ("2",
     * "7", last-week label) for last week.
     */
    private var addNumber: ((numberString: String,noOfdays:String,time:String) -> Unit)? = null


    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    val cal = Calendar.getInstance()

    lateinit var numberSelectionBottomDialogFragment: TenderOptionBinding
    /**
     * Android recreates fragments through a no-argument constructor, and this one starts with no
     * row selected.
     */
    constructor() : this(null)

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast works because `BottomSheetDialogFragment` builds a `BottomSheetDialog`; shape
        // animations are turned off on its behavior.
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).behavior.disableShapeAnimations()

        return dialog

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is inflated with no parent because the dialog hosts the root;
        // `settheImageIcons` and every listener below read this lateinit binding, so they may only
        // run after this point.
        numberSelectionBottomDialogFragment = DataBindingUtil.inflate(inflater, R.layout.number_layout_bottom, null, false)
        return numberSelectionBottomDialogFragment.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the row passed to the constructor, which lets the sheet reopen showing the last
        // choice.
        settheImageIcons(postion)
          numberSelectionBottomDialogFragment.todayClick.setOnClickListener {

              settheImageIcons(1)
              // Clears `chosenDate` because a preset replaces any earlier custom date; the
              // position is kept in `Common` so it outlives this sheet.
              Common.numberPostionForDashboardSpinner = 1
              Common.chosenDate = ""

              // The callback runs before the dismiss, while the fragment can still resolve string
              // resources.
              addNumber?.invoke("0","0",getString(R.string.today))
              getDialog()?.dismiss()



          }

          numberSelectionBottomDialogFragment.yesterdayClick.setOnClickListener {

              settheImageIcons(2)
              Common.chosenDate = ""
              Common.numberPostionForDashboardSpinner = 2
              cal.add(Calendar.DATE, -1)
              addNumber?.invoke("1","1",getString(R.string.yesterday))
              getDialog()?.dismiss()
          }

          numberSelectionBottomDialogFragment.lastWeekClick.setOnClickListener {

            cal.add(Calendar.DATE, -7)
            settheImageIcons(3)
              Common.numberPostionForDashboardSpinner = 3
              Common.chosenDate = ""
              addNumber?.invoke("2" ,"7",getString(R.string.lastWeek))
              getDialog()?.dismiss()
          }

          numberSelectionBottomDialogFragment.lastMonthClick.setOnClickListener {

              settheImageIcons(4)
              Common.chosenDate = ""
              cal.add(Calendar.MONTH, -1)
              Common.numberPostionForDashboardSpinner = 4
              addNumber?.invoke("3","30",getString(R.string.lastMonth))
              getDialog()?.dismiss()
          }

          // Unlike the preset rows, this one does not dismiss; the date picker listener does that
          // once a date is chosen.
          numberSelectionBottomDialogFragment.customDateClick.setOnClickListener {
              settheImageIcons(5)
              settheDatePicker()
          }


    }

    private fun settheDatePicker() {
        // The picker gets the two colour values resolved from the context of `chosenDateText`.
        val pickerinvoicedate =
            DatePickerFragment(
                ContextCompat.getColor(
                    numberSelectionBottomDialogFragment.chosenDateText.context,
                    R.color.colorRed
                ), ContextCompat.getColor(
                    numberSelectionBottomDialogFragment.chosenDateText.context,
                    R.color.black
                )
            )

        pickerinvoicedate.setDateSelectedListener { view, year, month, dayOfMonth ->
            val calender = Calendar.getInstance()
            calender.set(Calendar.YEAR,year)
            calender.set(Calendar.MONTH,month)
            calender.set(Calendar.DAY_OF_MONTH,dayOfMonth)

            // `fillingDate` is handed to the day count and to `Common.chosenDate`, while
            // `dateToShow` is only passed to the callback.
            var fillingDate: String = Common.formatter.format(calender.time)
            var dateToShow: String = Common.formatterNormalDate.format(calender.time)


            val calcendarCurrentDate= Calendar.getInstance()
            // Adding zero days leaves the calendar on today.
            calcendarCurrentDate.add(Calendar.DAY_OF_YEAR,0)

                if (addNumber != null) {
                    val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val currentDate = outputFormat.format(calcendarCurrentDate.time)

                    // Both dates are parsed with the "dd/MM/yyyy" pattern, so `Common.formatter`
                    // must produce that format for `fillingDate`.
                    var responseDate=  Common.getDaysBetweenDates(fillingDate,currentDate, "dd/MM/yyyy")

                    // For a custom date, the arguments are the display date, the day count from
                    // `getDaysBetweenDates` and the filled date.
                    addNumber?.invoke(dateToShow,responseDate,fillingDate)


                }

                // These shared values are written even when no listener is set; when the sheet is
                // next opened with position 5, `chosenDate` is shown again.
                Common.numberPostionForDashboardSpinner = 5
                Common.chosenDate = numberSelectionBottomDialogFragment.chosenDateText.context.getString(R.string.choosenDate) + " " + fillingDate
               getDialog()?.dismiss()

        }
        // Shown through the child fragment manager, so the picker belongs to this sheet.
        pickerinvoicedate.show(childFragmentManager, "DATE_PICK")


    }


    /**
     * Maps 1 to 5 onto today, yesterday, last week, last month and custom; for example, 3 marks
     * `lastWeekImage` and clears the other four icons.
     */
    private fun settheImageIcons(postion: Int?) {
        if (postion != null && postion == 1) {
            settheDiffrentScreen(
                numberSelectionBottomDialogFragment.todayImage,
                numberSelectionBottomDialogFragment.yesterdayImage,
                numberSelectionBottomDialogFragment.lastWeekImage,
                numberSelectionBottomDialogFragment.lastMonthImage,
                numberSelectionBottomDialogFragment.cureentDateImageview
        )
    }
        else if(postion != null &&postion == 2)
        {
            settheDiffrentScreen(
                numberSelectionBottomDialogFragment.yesterdayImage,
                numberSelectionBottomDialogFragment.todayImage,
                numberSelectionBottomDialogFragment.lastWeekImage,
                numberSelectionBottomDialogFragment.lastMonthImage,
                numberSelectionBottomDialogFragment.cureentDateImageview
            )
        }
        else if(postion != null &&postion == 3)
        {
            settheDiffrentScreen(
                numberSelectionBottomDialogFragment.lastWeekImage,
                numberSelectionBottomDialogFragment.yesterdayImage,
                numberSelectionBottomDialogFragment.todayImage,
                numberSelectionBottomDialogFragment.lastMonthImage,
                numberSelectionBottomDialogFragment.cureentDateImageview
            )
        }
        else if(postion != null &&postion == 4)
        {
            settheDiffrentScreen(
                numberSelectionBottomDialogFragment.lastMonthImage,
                numberSelectionBottomDialogFragment.yesterdayImage,
                numberSelectionBottomDialogFragment.lastWeekImage,
                numberSelectionBottomDialogFragment.todayImage,
                numberSelectionBottomDialogFragment.cureentDateImageview
            )
        }
        else if(postion != null && postion == 5)
        {
            // Only the custom row restores the text label, read back from the value the date
            // picker listener stored.
            numberSelectionBottomDialogFragment.chosenDateText.text=Common.chosenDate
            settheDiffrentScreen(
                numberSelectionBottomDialogFragment.cureentDateImageview,
                numberSelectionBottomDialogFragment.yesterdayImage,
                numberSelectionBottomDialogFragment.lastWeekImage,
                numberSelectionBottomDialogFragment.lastMonthImage,
                numberSelectionBottomDialogFragment.todayImage
            )
        }

    }

    /**
     * Replaces any earlier listener; only one callback is held at a time.
     */
    fun setAddNumberListener(function: (String,String,String) -> Unit) {
        addNumber = function
    }

    // Marks the first image as selected and the other four as unselected.
    fun settheDiffrentScreen(
        imageViewOne: ImageView,
        imageviewTwo: ImageView,
        imageviewthree: ImageView,
        imageviewFour: ImageView,
        imageFive: ImageView
    ) {
        imageFive.setImageResource(R.drawable.ic_number_unselect)
        imageviewFour.setImageResource(R.drawable.ic_number_unselect)
        imageviewthree.setImageResource(R.drawable.ic_number_unselect)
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
        const val TAG = "NumberSelectionBottomDialogFragment"

    }
}
