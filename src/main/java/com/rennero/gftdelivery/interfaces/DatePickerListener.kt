/*
 * Generic callback that returns a selected date in whatever type T the caller chooses.
 */
package com.rennero.gftdelivery.interfaces

interface DatePickerListener<T> {
    fun onDateSelected(selectedDate: T)
}
