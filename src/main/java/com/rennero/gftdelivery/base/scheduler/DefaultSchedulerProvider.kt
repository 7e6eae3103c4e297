/*
 * Supplies the Android main thread for UI work and a new thread for each worker that background
 * work creates.
 */
package com.rennero.gftdelivery.base.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DefaultSchedulerProvider : SchedulerProvider {
    override fun mainScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    override fun backgroundScheduler(): Scheduler {
        return Schedulers.newThread()
    }
}
