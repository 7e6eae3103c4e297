/*
 * Gson-parsed reply with a newly_created flag and a user auth token that may be null.
 */
package com.rennero.gftdelivery.model

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("newly_created")
    val newlyCreated: Boolean,
    @SerializedName("user_auth_token")
    val userAuthToken: String?
)
