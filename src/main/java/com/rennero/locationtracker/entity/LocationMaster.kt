/*
 * ObjectBox entity holding one tracking record's identifiers, start, end and current coordinates,
 * time, direction, charge and speed as strings, with distance as a number and a same-place flag.
 */
package com.rennero.locationtracker.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
data class LocationMaster (
    @Id  var id: Long = 0,
    var sessionId : String = "0",
    var customerId : String = "",
    var date : String = "",
    var distance : Double = 0.0,
    var endDateTime : String = "0",
    var endLatitude : String = "0",
    var endLongitude : String = "0",
    var outletId : String = "",
    var salesManId : String = "",
    var skewCode : String = "",
    var startDateTime : String = "",
    var startLatitude : String = "",
    var startLongitude : String = "",
    var currentLatitude : String = "",
    var currentLongitude : String = "",
    var trackTime : String = "",
    var direction : String = "",
    var chargePercentage : String = "",
    var speed : String = "",
    var isInSamePlace: Boolean = false
) {
    /**
     * The backlink fills this list from every LocationDetails whose locationMaster ToOne targets
     * this master, so a detail is attached by setting the target on the child side.
     */
    @Backlink(to = "locationMaster")
    @JvmField
    var locationDetails = ToMany<LocationDetails>(this, LocationMaster_.locationDetails)

    @JvmField
    @Transient
    var __boxStore: BoxStore? = null
}
