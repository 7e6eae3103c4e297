/*
 * Carries five dashboard counts as nullable strings, each "0" when not passed.
 */
package com.rennero.gftdelivery.model

data class DashboardCount(
    val yetToPickup:String?="0",
    val inTransit:String?="0",
    val delivered:String?="0",
    val reScheduled:String?="0",
    val cancelled:String?="0",
)
