package com.rennero.gftdelivery.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.DatePicker
import android.widget.TimePicker
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.interfaces.DatePickerListener
import java.util.Calendar

/**
 * Util class to show dialog for Date & time picker.
 *
 */
class DateTimePickerDialog(
    private val context: Context,
        private val listener: DatePickerListener<Calendar>
        ) : View.OnClickListener {
    private lateinit var calendar: Calendar
    private var dialog: Dialog? = null
    private lateinit var datePicker: DatePicker
    private lateinit var finalCalendar: Calendar
    private lateinit var timePicker: TimePicker
    private var selectedCalendar: Calendar? = null

    private var selectedYear = 0
    private var selectedDay = 0
    private var selectedHour = 0
    private var selectedMinute = 0

    private var maxMonth = 0
    private var maxDay = 0
    private var maxYear = 0
    private var maxMinute = 0
    private var maxHour = 0

    private var minDay = 0
    private var minMonth = 0
    private var minHour = 0
    private var minYear = 0
    private var minMinute = 0

    private var selectedMonth = 0

    /* Max and min calendar view  */
    private var minCalendar: Calendar? = null
    private var maxCalendar: Calendar? = null

    /**
     * The allowed window runs from the moment of creation to five days and five seconds later.
     * Both bounds must be set before setupDialog, which copies their fields into the min and max
     * values.
     */
    init {
        minCalendar = Calendar.getInstance()
        maxCalendar = Calendar.getInstance()
        maxCalendar!!.add(Calendar.DAY_OF_MONTH, 5)
        maxCalendar!!.add(Calendar.SECOND, 5)
        setupDialog()
    }

    /**
     * Method to set Max possible Date.
     *
     * @param datePicker DatePicker.
     * @param mYear  The selected year.
     * @param month  The selected month.
     * @param day    The selected day.
     */
    private fun clampToMaxDate(datePicker: DatePicker, mYear: Int, month: Int, day: Int) {
        // Each check snaps the picker back to the exact max date: a later year, a later month in
        // the max year, or a later day in the max year and month.
        if (mYear > maxCalendar!![Calendar.YEAR]) {
            datePicker.updateDate(
                    maxCalendar!![Calendar.YEAR],
                    maxCalendar!![Calendar.MONTH],
                    maxCalendar!![Calendar.DAY_OF_MONTH])
        }
        if (month > maxCalendar!![Calendar.MONTH] && mYear == maxCalendar!![Calendar.YEAR]) {
            datePicker.updateDate(
                    maxCalendar!![Calendar.YEAR],
                    maxCalendar!![Calendar.MONTH],
                    maxCalendar!![Calendar.DAY_OF_MONTH])
        }
        if (day > maxCalendar!![Calendar.DAY_OF_MONTH] && mYear == maxCalendar!![Calendar.YEAR]) {
            if (month == maxCalendar!![Calendar.MONTH]) {
                datePicker.updateDate(
                        maxCalendar!![Calendar.YEAR],
                        maxCalendar!![Calendar.MONTH],
                        maxCalendar!![Calendar.DAY_OF_MONTH])
            }
        }
    }

    /**
     * Method for initializing Date picker.
     */
    private fun initDatePicker() {
        datePicker.init(
                selectedCalendar!![Calendar.YEAR],
                selectedCalendar!![Calendar.MONTH],
                selectedCalendar!![Calendar.DAY_OF_MONTH]
        ) { view, mYear, monthOfYear, dayOfMonth -> onDateChanged(view, mYear, monthOfYear, dayOfMonth) }
    }

    /**
     * Date change listener
     *
     * @param view  The view associated with this listener.
     * @param mYear  The selected year
     * @param month  The selected month
     * @param day   The selected day
     */
    private fun onDateChanged(view: DatePicker, mYear: Int, month: Int, day: Int) {
        // The same three checks as clampToMaxDate, mirrored for the lower bound, reset any date
        // earlier than minCalendar to it.
        if (mYear < minCalendar!![Calendar.YEAR])
            view.updateDate(
                    minCalendar!![Calendar.YEAR],
                    minCalendar!![Calendar.MONTH],
                    minCalendar!![Calendar.DAY_OF_MONTH])
        if (month < minCalendar!![Calendar.MONTH] && mYear == minCalendar!![Calendar.YEAR])
            view.updateDate(
                    minCalendar!![Calendar.YEAR],
                    minCalendar!![Calendar.MONTH],
                    minCalendar!![Calendar.DAY_OF_MONTH])
        if (day < minCalendar!![Calendar.DAY_OF_MONTH] && mYear == minCalendar!![Calendar.YEAR]) {
            if (month == minCalendar!![Calendar.MONTH])
                view.updateDate(
                        minCalendar!![Calendar.YEAR],
                        minCalendar!![Calendar.MONTH],
                        minCalendar!![Calendar.DAY_OF_MONTH])
        }
        clampToMaxDate(view, mYear, month, day)

        // update selected date
        selectedYear = mYear
        // Stores the values passed to this listener, with the month one-based.
        selectedDay = day
        selectedMonth = month + 1
        // Every date change resets the time picker to the time held by selectedCalendar.
        timePicker.currentHour = selectedCalendar!![Calendar.HOUR_OF_DAY]
        timePicker.currentMinute = selectedCalendar!![Calendar.MINUTE]
    }

    /**
     * Initalize time picker.
     */
    private fun initTimePicker() {
        timePicker.setOnTimeChangedListener { view, hourOfDay, minute -> onTimeChanged(view, hourOfDay, minute) }
    }

    /**
     * Time change listener
     *
     * @param view  The view associated with this listener.
     * @param hourOfDay  The current hour.
     * @param minute  The current minute.
     */
    private fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        calendar = Calendar.getInstance()
        // Validating hour and minute while selecting min date
        val isBeforeMin =
                datePicker.year == minYear && datePicker.dayOfMonth == minDay
                        && datePicker.month + 1 == minMonth &&
                        (hourOfDay < minHour || hourOfDay == minHour && minute < minMinute)
        var isTimeValid = !isBeforeMin
        // Validating hour and minute while selecting max date
        isTimeValid = isTimeValid && (!(datePicker.year == maxYear
                && datePicker.dayOfMonth == maxDay
                && datePicker.month + 1 == maxMonth) ||
                (maxHour >= hourOfDay && (hourOfDay != maxHour || maxMinute >= minute))
                )
        // With minCalendar at 10:20 and maxCalendar at 10:20 five days later, 10:19 on the min day
        // and 10:21 on the max day both fail. 10:20 passes on either day, and any time passes on
        // the days in between.
        if (isTimeValid) {
            // Valid time selected,update values accordingly
            selectedHour = hourOfDay
            selectedMinute = minute
        } else {
            // Invalid time, Update current time to Min configured value when before the minimum,
            // otherwise to Max configured value (MaxHour and Max minute)
            selectedHour = if (isBeforeMin) minHour else maxHour
            selectedMinute = if (isBeforeMin) minMinute else maxMinute
        }
        // Seconds and other fields not set here keep the current time's values.
        calendar.apply {
            set(Calendar.DAY_OF_MONTH, datePicker.dayOfMonth)
            set(Calendar.MONTH, datePicker.month)
            set(Calendar.YEAR, datePicker.year)
            set(Calendar.HOUR_OF_DAY, selectedHour)
            set(Calendar.MINUTE, selectedMinute)
        }
        // Writing back shows the replaced time on the picker when the chosen one failed
        // validation.
        timePicker.currentHour = calendar[Calendar.HOUR_OF_DAY]
        timePicker.currentMinute = calendar[Calendar.MINUTE]
    }

    /**
     * Method for creating dialog.
     *
     * @param isShowTimePicker flag to display time picker
     */
    @SuppressLint("InflateParams")
    private fun setupDialog(isShowTimePicker: Boolean = true) {
        // Calendar for current date and time
        selectedCalendar = Calendar.getInstance()
        // If the current time is after the min date, show the min date as default
        if (selectedCalendar!!.after(minCalendar))
            // This assigns the same instance as minCalendar, not a copy, so the pickers start at
            // the lower bound.
            selectedCalendar = minCalendar
        dialog = Dialog(context)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside taps do not close the dialog, so only the two buttons dismiss it.
        dialog!!.setCancelable(false)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent, the root layout params from the XML are not applied.
        val customView: View = inflater.inflate(R.layout.dialog_date_time_picker, null)
        dialog!!.setContentView(customView)
        datePicker = dialog!!.findViewById(R.id.datePicker)
        timePicker = dialog!!.findViewById(R.id.timePicker)
        // The time picker is only ever made visible here. With false, it keeps the visibility the
        // layout declares.
        if (isShowTimePicker)
            timePicker.visibility = View.VISIBLE // show the time picker
        // Months are kept one-based to match the datePicker.month + 1 comparisons in
        // onTimeChanged; March is 3.
        minMonth = minCalendar!![Calendar.MONTH] + 1
        minDay = minCalendar!![Calendar.DAY_OF_MONTH]
        minYear = minCalendar!![Calendar.YEAR]
        minMinute = minCalendar!![Calendar.MINUTE]
        minHour = minCalendar!![Calendar.HOUR_OF_DAY]
        maxMonth = maxCalendar!![Calendar.MONTH] + 1
        maxDay = maxCalendar!![Calendar.DAY_OF_MONTH]
        maxYear = maxCalendar!![Calendar.YEAR]
        maxMinute = maxCalendar!![Calendar.MINUTE]
        maxHour = maxCalendar!![Calendar.HOUR_OF_DAY]
        timePicker.currentHour = selectedCalendar!![Calendar.HOUR_OF_DAY]
        timePicker.currentMinute = selectedCalendar!![Calendar.MINUTE]
        initDatePicker()
        initTimePicker()
        dialog!!.findViewById<Button>(R.id.btn_cancel).setOnClickListener(this)
        dialog!!.findViewById<Button>(R.id.btn_ok).setOnClickListener(this)
    }

    /**
     * Display the dialog.
     */
    fun show() {
        dialog!!.show()
    }

    /**
     * Any click other than cancel is treated as confirmation.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_cancel)
            dialog!!.dismiss()
        else {
            // Setting selected date & time in Calendar object
            finalCalendar = Calendar.getInstance()
            finalCalendar[Calendar.DAY_OF_MONTH] = datePicker.dayOfMonth
            finalCalendar.set(Calendar.MONTH, datePicker.month)
            finalCalendar[Calendar.YEAR] = datePicker.year
            finalCalendar.set(Calendar.HOUR_OF_DAY, timePicker.currentHour)
            finalCalendar.set(Calendar.MINUTE, timePicker.currentMinute)
            // The listener is called before the dialog is dismissed.
            listener.onDateSelected(finalCalendar)
            dialog!!.dismiss()

        }
    }
}
