/*
 * Carries a status, a message and whether a lead already exists.
 */
package com.rennero.gftdelivery.model

data class LeadDetails(
    val status: String,
    val message: String,
    val leadExist: Boolean
)
