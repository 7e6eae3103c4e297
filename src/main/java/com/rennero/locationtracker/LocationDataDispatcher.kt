/*
 * Holds at most one callback and passes each dispatched location model to it. A new listener
 * replaces the old one, and with none set, dispatch drops the data.
 */
package com.rennero.locationtracker

import android.content.Context
import com.rennero.locationtracker.model.LocationModelDataFromBroadCost

class LocationDataDispatcher(context: Context) {

    private var listener: ((LocationModelDataFromBroadCost) -> Unit)? = null

    fun setListener(listener: ((LocationModelDataFromBroadCost) -> Unit)?) {
        this.listener = listener
    }

    fun dispatch(locationTrackingModelDataFromBroadCost: LocationModelDataFromBroadCost) {
        listener?.apply {
            listener?.invoke(locationTrackingModelDataFromBroadCost)
        }
    }

}
