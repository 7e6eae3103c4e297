/*
 * Shows a bottom sheet where the user picks one of the next six days and a time to reschedule a
 * delivery bill, then hands the chosen model to a listener. onViewCreated builds the date grid
 * from getLocalListDate and preselects the entry matching any model passed in. The grid adapter's
 * callback records the chosen index and model. Tapping the time field opens TimePickerFragment,
 * which fills customerOption and the visible text. The reschedule button checks these values,
 * appends the time to the model's dates, calls the listener set through setAddNumberListener and
 * dismisses.
 */
package com.rennero.gftdelivery.bottomdialogfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.adapter.CourseGVAdapter
import com.rennero.gftdelivery.adapter.changeDeliveryDate.ChangeBillDateAdapterRechduler
import com.rennero.gftdelivery.adapter.changeDeliveryDate.ChangeDateForBillRescheduleModel
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.databinding.ReschedulePanelBinding
import com.rennero.gftdelivery.extensions.fromISO8601Dating
import com.rennero.gftdelivery.extensions.fromISO8601DatingForReschdule
import com.rennero.gftdelivery.extensions.getDaysNext
import com.rennero.gftdelivery.extensions.getDaysNexts
import com.rennero.gftdelivery.extensions.toArrayList
import com.rennero.gftdelivery.fragment.TimePickerFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import timber.log.Timber

/**
 * The first argument is the bill text shown in the header, and the second is an optional model
 * whose date starts out checked.
 */
class ChangeDeliveryDataAndTimeBottomSheet(var deliveryBill: String?,
                                           var changeDeliveryModel: ChangeDateForBillRescheduleModel?) : BottomSheetDialogFragment() {

    lateinit var numberSelectionBottomDialogFragment: ReschedulePanelBinding
    lateinit var changeBillDateAdapterRechduler: ChangeBillDateAdapterRechduler
    var billDatesList = ArrayList<ChangeDateForBillRescheduleModel>()
    var changeDateForBillRescheduleModel: ChangeDateForBillRescheduleModel? = null
    /**
     * Stays -1 until a date is chosen; both the time field and the reschedule button refuse to go
     * on while it is -1.
     */
    var selectedPosition = -1
    /**
     * Holds the picked time in 24-hour form with a leading space, such as " 15:05:00", and stays
     * empty until the picker reports a time.
     */
    var customerOption: String = ""
    private var addNumber: ((ChangeDateForBillRescheduleModel) -> Unit)? = null
    /**
     * A no-argument constructor lets the system re-create the fragment, with a null bill and a
     * null model.
     */
    constructor() : this(null, null)

    companion object {
        const val TAG = "ChangeDeliveryDataAndTimeBottomSheet"
    }

    // Builds the next six days and marks the currently selected date as checked
    private fun getLocalListDate(): ArrayList<ChangeDateForBillRescheduleModel> {
        with(numberSelectionBottomDialogFragment) {
            val list = ArrayList<ChangeDateForBillRescheduleModel>()
            for (i in 0 until 6) {
                // Each entry comes from the day offset i, so the list covers offsets 0 to 5, and
                // entry 0 is the offset that the button treats as today.
                list.add(ChangeDateForBillRescheduleModel(
                     getDaysNext(i.toString()).fromISO8601Dating(), false,
                     getDaysNexts(i.toString()),null,getDaysNext(i.toString()).fromISO8601DatingForReschdule()))
            }
            // When no model is set, no entry is checked. Dates are compared without regard to
            // case, and every entry that matches is checked.
            changeDateForBillRescheduleModel?.let {
                list.forEachIndexed { index, changeDateForBillRescheduleModel ->
                    if (changeDateForBillRescheduleModel.changeDate.equals(it.changeDate, true)) {
                        changeDateForBillRescheduleModel.isChecked = true
                    }
                }
            }


            return list
        }
    }

    private fun isLessThanCurrentTime():Boolean{
        with(numberSelectionBottomDialogFragment) {
            // Joins normalDate and customerOption with a space, so a picked time gives two spaces,
            // as in "date  15:05:00". It passes that string with selectedPosition to
            // Common.changeDateAndTime and returns its result unchanged.
            val date = Common.changeDateAndTime("${changeDateForBillRescheduleModel?.normalDate} $customerOption",selectedPosition)
            return date
        }
    }

    private fun onTImeChangeFunction() {
        val firstColor = ContextCompat.getColor(  numberSelectionBottomDialogFragment.layoutGrid.context
            , R.color.colorRed)
        val secondColor= ContextCompat.getColor(  numberSelectionBottomDialogFragment.layoutGrid.context
            , R.color.black)
        val fragment = TimePickerFragment(firstColor, secondColor)
        // The listener receives a 24-hour hour and a minute.
        fragment.setDateSelectedListener { hour, min ->
            var type = "AM"
            var hourof12 = hour
            // Converts to 12-hour display: 0 becomes 12 AM, 12 stays 12 PM, 15 becomes 3 PM, and 1
            // to 11 stay unchanged as AM.
            when {
                hour == 0 -> {
                    hourof12 += 12
                    type = "AM"
                }
                hour == 12 -> type = "PM"
                hour > 12 -> {
                    hourof12 -= 12
                    type = "PM"
                }
            }
            // Keeps the 24-hour hour without padding and pads only the minute, so 9:05 becomes "
            // 9:05:00" and 15:05 becomes " 15:05:00".
            customerOption = " $hour:${if (min.toString().length == 1) "0$min" else min}:00"
            Timber.d("Time in the data is $hourof12,$min,$hour")
            // The display uses the 12-hour value, for example "3:05 PM".
            numberSelectionBottomDialogFragment.edtTextOption.setText("$hourof12:" + "${if (min.toString().length == 1) "0$min" else min} $type")
        }
        fragment.show(childFragmentManager, "TIME_PICK")
    }


    @Throws(ParseException::class)
    fun getCalculatedDate(date: String, dateFormat: String, days: Int): String {
        val cal = Calendar.getInstance()
        val s = SimpleDateFormat(dateFormat)
        if (date.isNotEmpty()) {
            cal.time = s.parse(date)
        }
        cal.add(Calendar.DAY_OF_YEAR, days)
        return s.format(Date(cal.timeInMillis))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        setStyle(R.style.AppBottomSheetDialogTheme, R.style.AppBottomSheetDialogTheme)
        // The dialog cannot be closed by back or an outside tap. A valid reschedule is the only
        // dismissal in this class, but for one the system re-creates: it has lost its bill and
        // listener, so it closes at once.
        isCancelable = false
        if (savedInstanceState != null) dismissAllowingStateLoss()
        (dialog as BottomSheetDialog).behavior.disableShapeAnimations()
        // The sheet opens fully expanded, and its shape animations are turned off on the line
        // above.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be set here, because onViewCreated and every helper read this lateinit
        // field.
        numberSelectionBottomDialogFragment = DataBindingUtil.inflate(inflater, R.layout.change_get_bill_for_delivery_bottom, container, false)
        return numberSelectionBottomDialogFragment.root
    }

    /**
     * Returns the same style that onCreateDialog passes to setStyle.
     */
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        billDatesList = ArrayList()
        billDatesList = getLocalListDate()
        if (changeDeliveryModel != null) {
            changeDateForBillRescheduleModel = changeDeliveryModel
        }
        numberSelectionBottomDialogFragment.dateText.text = getString(R.string.shipping_to) + deliveryBill
        numberSelectionBottomDialogFragment.edtTextOption.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    numberSelectionBottomDialogFragment.viewLast.setBackgroundColor(
                        ContextCompat.getColor(  numberSelectionBottomDialogFragment.dateText.context, R.color.colorzakyablack))
                } else {
                    numberSelectionBottomDialogFragment.viewLast.setBackgroundColor(
                        ContextCompat.getColor(  numberSelectionBottomDialogFragment.dateText.context, R.color.colorzakyablack))
                }
            }
        })


        // With focus turned off, a tap does not start text entry and goes to the click listener,
        // so the text changes only through the time picker.
        numberSelectionBottomDialogFragment.edtTextOption.setFocusable(false)
        numberSelectionBottomDialogFragment.edtTextOption.setFocusableInTouchMode(false)
        numberSelectionBottomDialogFragment.edtTextOption.setOnClickListener {
            if(selectedPosition==-1) {
                val dataOnly = getString(R.string.choose_a_date);
                Toast.makeText(getContext(), dataOnly, Toast.LENGTH_SHORT).show();
                return@setOnClickListener;
            }
            onTImeChangeFunction()
        }

        // Built here, after the passed-in model has been copied into
        // changeDateForBillRescheduleModel, so the matching date is checked. indexOfFirst then
        // gives its index, or -1 when nothing matches.
        val dateList = getLocalListDate().toArrayList()
        selectedPosition = dateList.indexOfFirst { it.isChecked }
        val adapter = CourseGVAdapter(numberSelectionBottomDialogFragment.btnReschdule.context, dateList)
        // A tap in the grid replaces both the index and the model, including any model passed in
        // at construction.
        adapter.setTheSeetings{ p, s ->
             this.selectedPosition = p
            changeDateForBillRescheduleModel = s
        }
         numberSelectionBottomDialogFragment.layoutGrid.adapter = adapter;

         numberSelectionBottomDialogFragment.btnReschdule.setOnClickListener {
            // Checks run in a fixed order: a date, then a time, then for index 0 whether the time
            // is valid for that day.
            if (selectedPosition == -1) {
                Toast.makeText(
                    getContext(),
                    numberSelectionBottomDialogFragment.btnReschdule.context.getString(R.string.please_Select_a_date),
                    Toast.LENGTH_SHORT
                ).show();

            } else if ( numberSelectionBottomDialogFragment.edtTextOption.text.toString().length == 0) {
                Toast.makeText(getContext(), getString(R.string.please_Select_a_time), Toast.LENGTH_SHORT).show();
            } else {
                // Only the first grid entry is checked against Common.changeDateAndTime; later
                // days accept any time.
                if(selectedPosition==0 && isLessThanCurrentTime()){
                    Toast.makeText(getContext(), getString(R.string.please_Select_a_diffrent_time), Toast.LENGTH_SHORT).show();
                }else {
                    // With no picked time, the sheet uses the end of the day, 23:59:59, for
                    // normalDate and shows "10:00 AM" in customerDate.
                    if (customerOption.isEmpty()) {
                        // Both dates are rewritten in place on the shared model object, so the
                        // adapter's or caller's instance also holds the appended time.
                        changeDateForBillRescheduleModel?.normalDate =
                                    changeDateForBillRescheduleModel?.normalDate?.trim()
                                        .toString() + " 23:59:59"

                        changeDateForBillRescheduleModel?.customerDate =
                                changeDateForBillRescheduleModel?.customerDate
                                    .toString() + ", " + "10:00 AM"
                    }else{
                        // For example, normalDate "X " is trimmed to "X", and " 15:05:00" is
                        // appended to give "X 15:05:00".
                        changeDateForBillRescheduleModel?.normalDate =
                                changeDateForBillRescheduleModel?.normalDate?.trim()
                                        .toString() + customerOption

                        // customerDate gets ", " and the 12-hour text from the field, such as ",
                        // 3:05 PM".
                        changeDateForBillRescheduleModel?.customerDate =
                                changeDateForBillRescheduleModel?.customerDate
                                        .toString() + ", " + numberSelectionBottomDialogFragment.edtTextOption.text
                    }
                    // If no model is set, the listener receives a new default model. If no
                    // listener was registered, nothing is delivered, but the sheet still closes.
                    addNumber?.invoke(changeDateForBillRescheduleModel ?: ChangeDateForBillRescheduleModel())
                    dialog?.dismiss()
                }
            }
        }


    }


    /**
     * Call this before the user presses reschedule; the function receives the model with its time
     * appended.
     */
    fun setAddNumberListener(function: (ChangeDateForBillRescheduleModel) -> Unit) {
        addNumber = function
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
