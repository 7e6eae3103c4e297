/*
 * Immutable request values; id is the only nullable field, all others required.
 */
package com.rennero.gftdelivery.model

data class SessionPostRequest(
    val id: Int?,
    val userId: String,
    val amount: Double,
    val type: String,
    val remarks: String,
    val status: String,
    val disprencyReason: String
)
