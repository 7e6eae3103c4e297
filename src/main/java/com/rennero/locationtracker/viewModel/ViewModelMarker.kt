package com.rennero.locationtracker.viewModel

/**
 * Marker interface for the view models
 */
interface ViewModelMarker
