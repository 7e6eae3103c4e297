package com.rennero.locationtracker.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class LocationDetails (
    @Id var id: Long = 0,
    var locationData : String = "",
) {
    /**
     * ObjectBox initializes this relation; reading it before then throws.
     */
    lateinit var locationMaster: ToOne<LocationMaster>
}
