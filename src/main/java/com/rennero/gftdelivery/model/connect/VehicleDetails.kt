/*
 * Carries a delivery vehicle's number, empty weight, odometer readings and four image strings,
 * with Gson mapping each property through its SerializedName key.
 */
package com.rennero.gftdelivery.model.connect

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-argument constructor exists and missing JSON keys stay
 * empty strings.
 */
data class VehicleDetails(
    @SerializedName("emptyWeight")
    var emptyWeight: String = "",
    @SerializedName("endOdometer")
    var endOdometer: String = "",
    @SerializedName("images")
    var images: Images = Images(),
    @SerializedName("startOdometer")
    var startOdometer: String ="",
    @SerializedName("vehicleNo")
    var vehicleNo: String = ""
) {
    data class Images(
        @SerializedName("customerSignature")
        var customerSignature: String = "",
        @SerializedName("deliveryChallan")
        var deliveryChallan: String = "",
        @SerializedName("siteImage")
        var siteImage: String = "",
        @SerializedName("unloadedImage")
        var unloadedImage: String = ""
    )
}
