package com.rennero.locationtracker.viewModel.callback

/**
 * Callback to start the service
 */
interface ServiceStartCallback {
    /**
     * Start the service
     *
     * @param isAbletoStart true when the service may be started
     */
    fun startTheService(isAbletoStart: Boolean)
}
