/*
 * Boots the app and checks that startup opens both box stores and that the launcher entry is
 * Splashscreen, which sets up with its root layout and stays open.
 */
package com.rennero.gftdelivery

import android.view.View
import com.rennero.gftdelivery.activity.Splashscreen
import com.rennero.gftdelivery.app.GFTApp
import com.rennero.gftdelivery.app.ObjectBoxHolder
import com.rennero.host.Device
import com.rennero.locationtracker.LocationTrackerBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    @Test
    fun appStartsAsTheManifestSays() {
        val app = Device.boot()
        assertTrue(app is GFTApp)
        assertFalse(ObjectBoxHolder.boxStore.isClosed)
        assertFalse(LocationTrackerBox.boxStore.isClosed)

        // The launch intent comes from the manifest's launcher entry; !! fails the test if there
        // is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Splashscreen::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(Splashscreen::class.java, launch).setup().get()
        assertNotNull(splash.findViewById<View>(R.id.rootLayout))
        assertFalse(splash.isFinishing)
    }
}
