// What a real device has before any app starts (the host's part): its id, its signed build, its camera app.
// Tests and the console call boot() before the app is created (they load the app lazily).
package com.rennero.host

import android.app.ActivityManager
import android.app.Service
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.MediaStore
import android.os.SystemClock
import android.provider.Settings
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

object Device {
    fun boot(): android.app.Application {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "3f1c0a9e5d7b2468")
        ShadowBuild.setTags("release-keys")
        hosted = null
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
            services()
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

    private class Hosted(val controller: ServiceController<out Service>, val intent: Intent) {
        var calls = 0; var clients = 0; var starts = 0; var unbound = false; var running = false
    }

    private var hosted: Hosted? = null

    /** The system's part for a service the app binds and starts (Robolectric creates none): [cls] is created here and
     *  its binder answers bindService; [services] passes on the app's starts, stops and unbinds. */
    fun host(cls: Class<out Service>): Service {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, cls)
        val controller = Robolectric.buildService(cls, intent).create()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, controller.get().onBind(intent))
        hosted = Hosted(controller, intent)
        return controller.get()
    }

    /** Each bind is also listed as a started intent; the rest are startService calls. */
    fun services() {
        val h = hosted ?: return
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val clients = app.boundServiceConnections.size
        val calls = app.allStartedServices.count { it.component == h.intent.component }
        repeat(calls - h.calls - maxOf(0, clients - h.clients)) { h.running = true; h.controller.startCommand(0, ++h.starts) }
        h.calls = calls
        if (clients == 0 && h.clients > 0) h.unbound = h.controller.get().onUnbind(h.intent)
        if (clients > 0 && h.clients == 0 && h.unbound) h.controller.get().onRebind(h.intent)
        h.clients = clients
        while (true) if ((app.nextStoppedService ?: break).component == h.intent.component) h.running = false
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java))
            .setServices(if (h.running) listOf(ActivityManager.RunningServiceInfo().apply { service = h.intent.component }) else emptyList())
    }
}
