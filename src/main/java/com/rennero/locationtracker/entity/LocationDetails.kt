/*
 * ObjectBox entity holding one locationData string; its locationMaster ToOne names the parent
 * master, whose backlink collects these rows.
 */
package com.rennero.locationtracker.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class LocationDetails (
    @Id var id: Long = 0,
    var locationData : String = "",
) {
    @JvmField
    var locationMaster = ToOne<LocationMaster>(this, LocationDetails_.locationMaster)

    @JvmField
    @Transient
    var __boxStore: BoxStore? = null
}
