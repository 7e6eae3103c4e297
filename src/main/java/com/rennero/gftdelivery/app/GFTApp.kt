/*
 * Sets up process-wide state when the application starts: location tracking, the ObjectBox store,
 * country data, a light-only theme and a receiver for location provider changes. The companion
 * keeps the application context, which can be read once onCreate has stored it. It also keeps two
 * PublishSubjects that let any component push products or connectivity flags to whoever is
 * subscribed at that moment. onTerminate marks the app as not live and sets the shared coordinates
 * in Common to zero.
 */
package com.rennero.gftdelivery.app

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.blongho.country_data.World
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.model.SamInfo
import com.rennero.gftdelivery.receiver.LocationReceiver
import com.rennero.gftdelivery.utils.LocaleManager
import com.rennero.locationtracker.LocationTrackerBox
import dagger.hilt.android.HiltAndroidApp
import rx.subjects.PublishSubject
import timber.log.Timber

@HiltAndroidApp
class GFTApp : BaseApplication() {

    companion object {

        @SuppressLint("StaticFieldLeak")
        var context: Context? = null
            private set

        @Synchronized
        fun getAppContext(): Context? {
            return context
        }

        fun getProductSubject(): PublishSubject<SamInfo.Product> {
            return productSubject
        }

        /**
         * A PublishSubject keeps no history, so a subscriber only sees products emitted after it
         * subscribes; the getter and the field return the same instance.
         */
        @JvmField val productSubject = PublishSubject.create<SamInfo.Product>()

        @JvmField val connectivitySubject = PublishSubject.create<Boolean>()

        fun getConnectivitySubject(): PublishSubject<Boolean> {
            return connectivitySubject
        }

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LocaleManager.wrapContext(base!!))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleManager.wrapContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        LocationTrackerBox.init(this)
        ObjectBoxHolder.initBoxStore(this)
        // Stored only after the tracker and the store are set up, so getAppContext returns null to
        // anything that runs before this point.
        context = applicationContext
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        World.init(this)
        Common.isAppInLive=true
        Timber.d("Selected App Live "+Common.isAppInLive)
        val filter = IntentFilter("android.location.PROVIDERS_CHANGED")
        // Registered on the application, so location provider changes arrive for the whole process and
        // not per screen.
        this.registerReceiver(LocationReceiver(), filter)
    }

    override fun onTerminate() {
        super.onTerminate()
        Common.isAppInLive=false
        Timber.d("Destroy in the GFTApp "+Common.isAppInLive)
        Common.currentLatitude=0.0
        Common.currentLongitude=0.0
    }
}
