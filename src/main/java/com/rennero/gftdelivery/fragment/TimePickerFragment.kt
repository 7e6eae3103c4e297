/*
 * Shows a time picker dialog that the user cannot cancel, starting at the current time, and passes
 * the chosen hour and minute to a lambda set by the host. The button text colours come from the
 * constructor, are written in onSaveInstanceState and are read back in onCreateDialog, so they
 * survive recreation. The lambda is not saved. onCreateDialog builds the dialog, and onTimeSet is
 * the dialog's callback that forwards the result.
 */
package com.rennero.gftdelivery.fragment

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class TimePickerFragment: DialogFragment, TimePickerDialog.OnTimeSetListener {
    var onDateSetListener: ((selectedHour: Int, selectedMinute: Int) -> Unit)? = null
    var positiveColor: Int
    var negativeColor: Int
    /**
     * Both colours start at 0 here; when the fragment is recreated, onCreateDialog restores the
     * saved values.
     */
    constructor() {
        this.positiveColor = 0
        this.negativeColor = 0
    }
    constructor(positiveColor: Int, negativeColor: Int) {
        this.positiveColor = positiveColor
        this.negativeColor = negativeColor
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("positiveColor", positiveColor)
        outState.putInt("negativeColor", negativeColor)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.let {
            // The current field value is the default, so a missing key keeps the value from the
            // constructor.
            positiveColor = it.getInt("positiveColor", positiveColor)
            negativeColor = it.getInt("negativeColor", negativeColor)
        }
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)
        // The final false sets 12-hour mode with AM/PM rather than a 24-hour clock.
        val alertDialog = TimePickerDialog(requireActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar, this, hour, minute,  false)
        // The fragment and the dialog are both made non-cancelable, and outside touches are
        // ignored, so the back key and taps outside do not dismiss the dialog.
        isCancelable = false
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        // The buttons exist only once the dialog is shown, so the colours are applied in this
        // listener.
        alertDialog.setOnShowListener {
            alertDialog
                .getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(positiveColor)
            alertDialog
                .getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(negativeColor)
        }
        return alertDialog
    }

    /**
     * If no listener has been set, the chosen time is dropped.
     */
    override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minute: Int) {
        onDateSetListener?.invoke(hourOfDay,minute)
    }

    fun setDateSelectedListener(function: (selectedHour: Int, selectedMinute: Int) -> Unit) {
        onDateSetListener = function
    }
}
