package com.rennero.gftdelivery.base.scheduler

import io.reactivex.Scheduler

/**
 * Lets callers be handed schedulers instead of naming Rx schedulers directly.
 */
interface SchedulerProvider {
    fun mainScheduler(): Scheduler
    fun backgroundScheduler(): Scheduler
}
