/*
 * Area entry with an id, a nullable name, a selection flag and a nullable dayForFilter; @Keep
 * stops shrinking tools from removing or renaming it.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class AreaModel(var id: Int  = 0,
                     var name: String? = null,
                     var isSelected: Boolean = false,
                     var dayForFilter: String? = null)
