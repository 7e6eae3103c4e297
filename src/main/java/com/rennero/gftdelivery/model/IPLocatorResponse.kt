/*
 * Holds an IP lookup result in which only status is required. @Expose marks every field for Gson
 * builders that skip unexposed fields.
 */
package com.rennero.gftdelivery.model

import com.google.gson.annotations.Expose

class IPLocatorResponse(
    @Expose
    val status: String,
    @Expose
    val countryCode: String="",
    @Expose
    val country: String="",
    @Expose
    val regionName: String="",
    @Expose
    val city: String="",
    @Expose
    val ip: String=""
)
