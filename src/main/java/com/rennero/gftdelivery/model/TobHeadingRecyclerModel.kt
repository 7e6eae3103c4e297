/*
 * Mutable row model where name and position may be null and the count starts at zero.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class TobHeadingRecyclerModel(
    var dashboardName: String? = null,
    var dashPositionStatus: Int? = null,
    var isSelected: Boolean = false,
    var countInLayouts: Int = 0
)
