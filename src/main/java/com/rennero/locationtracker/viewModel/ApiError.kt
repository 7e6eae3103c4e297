package com.rennero.locationtracker.viewModel

/**
 * Class to handle the server error
 */
data class ApiError(
    private val apiNo: Int,
    private var exception: String
)
