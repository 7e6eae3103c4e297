// What a real device has before any app starts (the host's part): its id, its signed build, its camera app.
// Tests and the console call boot() before the app is created (they load the app lazily).
package com.rennero.host

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.MediaStore
import android.os.SystemClock
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

object Device {
    fun boot(): android.app.Application {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "3f1c0a9e5d7b2468")
        ShadowBuild.setTags("release-keys")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) } // it plays the app's sounds
        return RuntimeEnvironment.getApplication().also { // its camera app takes ACTION_IMAGE_CAPTURE
            shadowOf(it.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.camera2"; name = "CaptureActivity" } })
        }
    }

    /** Runs the main looper (its clock too) until the background work (HTTP, Rx) is over, or ms pass. */
    fun waitIdle(ms: Long = 5000, each: () -> Unit = {}) {
        val end = System.currentTimeMillis() + ms
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            each()
            val next = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis()
            val busy = Thread.getAllStackTraces().keys.any { t ->
                (t.name.startsWith("Rx") || t.name.startsWith("OkHttp") || t.name.startsWith("DefaultDispatcher")) &&
                    t.state == Thread.State.RUNNABLE
            } || (next != 0L && next - SystemClock.uptimeMillis() < 2000)
            quiet = if (busy) 0 else quiet + 1
            Thread.sleep(50)
        }
    }
}
