/*
 * Lets a subscription register itself with an AutoSubscriber in call-chain style.
 */
package com.rennero.gftdelivery.utils

import rx.Subscription

fun Subscription.addTo(autoSubscriber: AutoSubscriber) {
    autoSubscriber.add(this)
}
