/*
 * Stores a file's content and URL against a bill number as a locally persisted ObjectBox entity.
 */
package com.rennero.gftdelivery.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

/**
 * An id of 0 lets ObjectBox assign a new id when the object is put, and viewType defaults to 0.
 */
@Entity
data class PodInitalModel(
    @Id var id: Long = 0,
    var fileContent: String,
    var fileUrl: String,
    var billNo: String,
    var sourceType: String,
    var viewType: Int = 0,


) : Serializable
