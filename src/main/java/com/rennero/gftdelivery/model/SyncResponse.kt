/*
 * Immutable pair of a status string and a message, both required.
 */
package com.rennero.gftdelivery.model

data class SyncResponse(
    val status: String,
    val message: String
)
