package com.rennero.gftdelivery.extensions

import com.rennero.gftdelivery.model.Sessions

/**
 * Fills each session's dates in place, then returns a new list with the highest id first.
 */
fun ArrayList<Sessions>.getSession():ArrayList<Sessions>{
    for(session in this){
        session.startDateTime = session.startTime.getDateFormat()
        session.endDateTime = session.endTime.getDateFormat()
    }
    return ArrayList(this.sortedByDescending { it.id })

}
