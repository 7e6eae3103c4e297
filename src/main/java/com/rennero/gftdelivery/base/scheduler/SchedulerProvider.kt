package com.rennero.gftdelivery.base.scheduler

import io.reactivex.Scheduler

/**
 * Lets callers be handed schedulers instead of naming Rx schedulers directly.
 */
interface SchedulerProvider {
    fun mainScheduler(): Scheduler
    fun backgroundScheduler(): Scheduler

    // The names the callers use for the same two schedulers.
    fun ui() = mainScheduler()
    fun mainThread() = mainScheduler()
    fun main() = mainScheduler()
    fun io() = backgroundScheduler()
    fun ioScheduler() = backgroundScheduler()
    fun background() = backgroundScheduler()
}
