/*
 * Groups the data for one tracked session: identifiers, start and end times and coordinates, total
 * distance, and the sampled points, each of which can carry Events. Gson serializes each property
 * under its SerializedName key; only salesManId and locationDetails are public, the rest are set
 * through the constructor.
 */
package com.rennero.locationtracker.entity

import com.google.gson.annotations.SerializedName

/**
 * Coordinates and times are strings while distance is a Double; the point list goes out under the
 * JSON key locations rather than locationDetails.
 */
data class LocationDataRequest(
    @SerializedName(value = "customerId")
    private var customerId:String = "",
    @SerializedName(value = "date")
    private var date:String = "",
    @SerializedName(value = "distance")
    private var distance: Double = 0.00,
    @SerializedName(value = "endDateTime")
    private var endDateTime:String = "",
    @SerializedName(value = "endLatitude")
    private var endLatitude:String = "",
    @SerializedName(value = "endLongitude")
    private var endLongitude:String = "",
    @SerializedName(value = "outletId")
    private var outletId:String = "",
    @SerializedName(value = "salesManId")
    var salesManId:String = "",
    @SerializedName(value = "sessionId")
    private var sessionId:String = "",
    @SerializedName(value = "skewCode")
    private var skewCode:String = "",
    @SerializedName(value = "startDateTime")
    private var startDateTime:String = "",
    @SerializedName(value = "startLatitude")
    private var startLatitude:String = "",
    @SerializedName(value = "startLongitude")
    private var startLongitude:String = "",
    @SerializedName(value = "locations")
    var locationDetails: MutableList<LocationDetails> = mutableListOf(),
) {
    /**
     * One sampled point; its mutable fields and event list can be filled after creation, and
     * isInSamePlace defaults to false when not set.
     */
    data class LocationDetails (
        @SerializedName("dateTime")
        var dateTime: String =  "",
        @SerializedName("distance")
        var distance: Double = 0.0,
        @SerializedName("event")
        var event: MutableList<Event> = mutableListOf(),
        @SerializedName("latitude")
        var latitude: String = "",
        @SerializedName("longitude")
        var longitude: String = "",
        @SerializedName("direction")
        var direction: String = "",
        @SerializedName("chargePercentage")
        var chargePercentage: String = "",
        @SerializedName("speed")
        var speed: String = "",
        @SerializedName("isInSamePlace")
        var isInSamePlace: Boolean = false
    )
}
