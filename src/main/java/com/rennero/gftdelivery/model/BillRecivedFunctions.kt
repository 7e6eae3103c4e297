/*
 * Data holder for event and eventId, which are both nullable strings and null by default.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class BillRecivedFunctions(
	val event: String? = null,
	val eventId: String? = null
)
