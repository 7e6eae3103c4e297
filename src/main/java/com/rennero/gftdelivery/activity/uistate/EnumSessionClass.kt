/*
 * Defines five fixed constants that name session UI states, in declaration order.
 */
package com.rennero.gftdelivery.activity.uistate

enum class EnumSessionClass {
    SHOWSESSIONDETAILS,
    SHOWNEWOPENSESSION,
    SHOWOPENSESSIONMONEYCALUCLATION,
    SELECTEDSESSION,
    CLOSESESSIONSUMMARY
}
