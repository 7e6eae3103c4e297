/*
 * Ties RxJava 1 subscriptions and RxJava 2 disposables to an Android lifecycle, so all of them are
 * released together when it is destroyed. bindTo must run before add or addDisposable, since it
 * registers the observer and creates both containers. onDestroy then unsubscribes and disposes
 * everything collected.
 */
package com.rennero.gftdelivery.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import rx.Subscription
import rx.subscriptions.CompositeSubscription

class AutoSubscriber : LifecycleObserver {
    lateinit var compositeSubscription: CompositeSubscription
    lateinit var compositeDisposables: CompositeDisposable

    fun add(subscription: Subscription) {
        // Guards against use before bindTo, when the lateinit container has not been set yet.
        if (!::compositeSubscription.isInitialized) {
            throw IllegalStateException("must bind AutoDisposable to a Lifecycle first")
        }
        compositeSubscription.add(subscription)
    }

    @Throws(Exception::class)
    fun addDisposable(disposable: Disposable) {
        if (!::compositeDisposables.isInitialized) {
            throw Exception("This object must be bound to a lifecycle before registering a disposable")
        }
        compositeDisposables.add(disposable)
    }

    fun bindTo(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        // A second bindTo replaces both containers, so items added before that call are no longer
        // held by them.
        compositeSubscription = CompositeSubscription()
        compositeDisposables = CompositeDisposable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        compositeSubscription.unsubscribe()
        compositeDisposables.dispose()
    }
}
