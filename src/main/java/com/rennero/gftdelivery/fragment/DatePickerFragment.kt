/*
 * Dialog fragment that shows a date picker opened on today and limited between a fixed lower bound
 * and the current moment. It passes the chosen year, month and day to a listener set by the
 * caller. The button colours come from the constructor and are saved into the instance state, so a
 * recreated dialog keeps them. The no-argument constructor lets the framework recreate the
 * fragment and starts both colours at 0.
 */
package com.rennero.gftdelivery.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

class DatePickerFragment(
    var positiveColor: Int,
    var negativeColor: Int
) : DialogFragment() {
    var onDateSetListener: ((DatePicker, Int, Int, Int) -> Unit)? = null
    constructor() : this(0, 0)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("positiveColor", positiveColor)
        outState.putInt("negativeColor", negativeColor)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.let {
            positiveColor = it.getInt("positiveColor", positiveColor)
            negativeColor = it.getInt("negativeColor", negativeColor)
        }
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so the month given to the dialog and passed to the
        // listener runs from 0 to 11.
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Create a new instance of DatePickerDialog and return it
        val dialog =
            DatePickerDialog(requireActivity(), { lView, selectedYear, selectedMonth, selectedDay ->
                onDateSetListener?.invoke(lView, selectedYear, selectedMonth, selectedDay)
            }, year, month, day)
        dialog.datePicker.maxDate = Date().time
        dialog.datePicker.minDate = 1514745000000
        // The buttons exist only once the dialog is shown, so their colours are set in the show
        // listener.
        dialog.setOnShowListener { dialogInterface ->
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(positiveColor)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(negativeColor)
        }
        return dialog
    }

    fun setDateSelectedListener(function: (DatePicker, Int, Int, Int) -> Unit) {
        this.onDateSetListener = function
    }

}
