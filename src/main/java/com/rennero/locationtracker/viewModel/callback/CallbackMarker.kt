package com.rennero.locationtracker.viewModel.callback

import com.rennero.locationtracker.entity.LocationMaster

/**
 * Marker interface for the callbacks
 */
interface CallbackMarker {
    fun updateTextView(locationMaster: LocationMaster)
}
