package com.rennero.locationtracker.viewModel

import io.reactivex.Scheduler

/**
 * Marker interface for the view models
 */
interface ViewModelMarker {
    fun io(): Scheduler
    fun ui(): Scheduler
}
