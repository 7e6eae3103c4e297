/*
 * Carries one employee's delivery counts by status and a rating, filled from JSON by Gson through
 * each field's key.
 */
package com.rennero.gftdelivery.model

import com.google.gson.annotations.SerializedName

/**
 * Because rating is typed Any, Gson fills it with whatever JSON type arrives, for example a Double
 * for a number.
 */
data class DashboardResponse(

	@field:SerializedName("cancelled")
	val cancelled: Int,

	@field:SerializedName("delivered")
	val delivered: Int,

	@field:SerializedName("empId")
	val empId: Int,

	@field:SerializedName("inTransit")
	val inTransit: Int,

	@field:SerializedName("rating")
	val rating: Any,

	@field:SerializedName("rescheduled")
	val rescheduled: Int,

	@field:SerializedName("unDelivered")
	val unDelivered: Int
)
