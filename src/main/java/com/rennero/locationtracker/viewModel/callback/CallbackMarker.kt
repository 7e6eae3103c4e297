package com.rennero.locationtracker.viewModel.callback

/**
 * Marker interface for the callbacks
 */
interface CallbackMarker
