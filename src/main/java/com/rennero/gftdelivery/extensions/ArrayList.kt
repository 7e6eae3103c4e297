/*
 * Fills each session's start and end date-times in place, then returns a new copy sorted by
 * descending id.
 */
package com.rennero.gftdelivery.extensions

import com.rennero.gftdelivery.model.Sessions

fun ArrayList<Sessions>.getSession():ArrayList<Sessions>{
    for(session in this){
        session.startDateTime = getDateFormat(session.startTime)
        session.endDateTime = getDateFormat(session.endTime)
    }
    return ArrayList(this.sortedByDescending { it.id })

}
