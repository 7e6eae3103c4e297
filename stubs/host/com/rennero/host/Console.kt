// The host's part, which Android would play on a device: Robolectric boots the app from its
// manifest and this console drives it with commands read from standard input (README).
package com.rennero.host

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennero.gftdelivery.services.MyFirebaseMessagingService
import com.rennero.locationtracker.LocationUpdatesService
import com.rennero.standin.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import android.os.SystemClock
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Console.Affinity::class])
class Console {

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val top: Activity? get() = stack.lastOrNull()?.get()
    private var toasts = 0
    private var snackbar: View? = null
    private var snackbarText: String? = null
    private val forResult = HashMap<ActivityController<out Activity>, Int>()

    @Test
    fun run() {
        val input = System.getProperty("console.script")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        Device.boot()
        Device.host(LocationUpdatesService::class.java)
        (app as android.app.Application).registerActivityLifecycleCallbacks(SharedLocation())
        setOnline(true)
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        println("> started ${top?.javaClass?.simpleName}")
        for (line in input.lineSequence()) {
            val words = line.trim().split(Regex("\\s+"), limit = 3)
            if (words[0].isEmpty() || words[0].startsWith("#")) continue
            println("> ${line.trim()}")
            try {
                command(words[0], words.getOrElse(1) { "" }, words.getOrElse(2) { "" })
            } catch (e: Throwable) {
                println("error: $e")
            }
            follow()
        }
    }

    /** Robolectric's Activity, which also tells the host which activity called finishAffinity. */
    @Implements(Activity::class)
    class Affinity : org.robolectric.shadows.ShadowActivity() {
        @RealObject private lateinit var activity: Activity

        @Implementation
        override fun finishAffinity() { super.finishAffinity(); caller = activity }

        companion object { var caller: Activity? = null }
    }

    companion object {
        var running: StandInServer? = null

        /** The stand-in server runs beside the app, on a free port unless gft.port names one. */
        @JvmStatic
        @org.junit.BeforeClass
        fun server() {
            if (System.getProperty("gft.server") != null) return
            val server = StandInServer.start(System.getProperty("gft.port", "0").toInt()).also { running = it }
            System.setProperty("gft.server", "http://127.0.0.1:${server.port()}/")
            println("stand-in server on port ${server.port()}")
        }
    }

    private fun command(cmd: String, a: String, b: String) {
        when (cmd) {
            "screen" -> screen()
            "tap" -> "$a $b".trim().let { k -> find(k) { it.hasOnClickListeners() || it is Checkable }?.let { click(it) } ?: notification(k)?.let { open(it) } ?: error("no view $k") }
            "type" -> (find(a) { it is EditText } as EditText).setText(b)
            "back" -> topDialog()?.let { it.dismiss() } ?: top!!.onBackPressed()
            "menu" -> menu(a)
            "item" -> item(find(a) ?: error("no list $a"), b.toInt())
            "wait" -> Device.waitIdle(a.toLongOrNull() ?: 5000) { follow() }
            "sleep" -> (System.currentTimeMillis() + a.toLong()).let { end -> while (System.currentTimeMillis() < end) Device.waitIdle(end - System.currentTimeMillis()) { follow() } }
            "shot" -> shot(a)
            "online" -> setOnline(true)
            "offline" -> setOnline(false)
            "grant" -> grant(if (a.contains('.')) a else "android.permission.$a")
            "location" -> location(a.toDouble(), b.toDouble())
            "push" -> push(pairs("$a $b"))
            "pick" -> pick(a)
            "open" -> start(Intent(app, Class.forName(a)).also { i -> pairs(b).forEach { (k, v) -> extra(i, k, v) } })
            "pref" -> pref("$a $b".trim())
            "hint" -> hint(a)
            "sms" -> sms("$a $b".trim())
            else -> println("unknown command $cmd")
        }
    }

    /** An extra of the type the app reads: bool:, int: or float: before the value, else text. */
    private fun extra(i: Intent, k: String, v: String) {
        when (v.substringBefore(':')) {
            "bool" -> i.putExtra(k, v.substringAfter(':').toBoolean())
            "int" -> i.putExtra(k, v.substringAfter(':').toInt())
            "float" -> i.putExtra(k, v.substringAfter(':').toFloat())
            else -> i.putExtra(k, v)
        }
    }

    private fun pairs(text: String) = text.split(Regex("\\s+(?=\\w+=)")).filter { it.contains('=') }
        .associate { it.substringBefore('=') to it.substringAfter('=') }

    // ---- activities

    private fun start(intent: Intent) {
        // On Android the current activity is paused, the new one is created and resumed, and only
        // then is the old one stopped. Here the old one is paused and stopped before the new one
        // is even built.
        stack.lastOrNull()?.let { background(it) }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Starts what the app started, and drops what it finished, as the system would. */
    private fun follow() {
        idle()
        repeat(20) {
            var changed = services()
            val started = shadowOf(app as android.app.Application).nextStartedActivity
                ?: top?.let { shadowOf(it).nextStartedActivity }
            if (started?.component != null && started.component!!.packageName == app.packageName) {
                if (started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) clearStack()
                val request = top?.let { shadowOf(it).peekNextStartedActivityForResult() }?.takeIf { it.intent.filterEquals(started) }
                val old = stack.firstOrNull { started.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0 && it.get().javaClass.name == started.component!!.className }
                if (old != null) toFront(old) else start(started)
                changed = true
                // Started for a result: the system hands the result back to the caller when it finishes.
                if (request != null) { shadowOf(top!!).nextStartedActivityForResult; forResult[stack.last()] = request.requestCode }
            } else if (started != null) {
                println("(the app asked the system for ${started.action ?: started})")
            }
            // finishAffinity: the system finishes the activities below the caller in its task too.
            stack.indexOfFirst { it.get() === Affinity.caller }.takeIf { it > 0 }?.let { i -> stack.take(i).forEach { it.get().finish() } }
            stack.filter { it.get().isFinishing }.forEach { c ->
                val wasTop = c === stack.last()
                stack.remove(c); background(c); c.destroy(); changed = true
                forResult.remove(c)?.let { code -> stack.lastOrNull()?.let { shadowOf(it.get()).callOnActivityResult(code, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent) } }
                if (wasTop) stack.lastOrNull()?.let { if (state(it) == Stage.STOPPED) it.restart(); it.resume() }
            }
            idle()
            if (!changed) return look()
        }
        look()
    }

    private fun look() {
        // A snackbar shown since the last look is kept for the next `screen`, even once it has timed out.
        roots().flatMap { all(it) }.lastOrNull { name(it) == "snackbar_text" }?.takeIf { it !== snackbar }
            ?.let { snackbar = it; snackbarText = (it as TextView).text.toString() }
        // The process is in the foreground while one of the app's activities is started, else in the background.
        val started = stack.any { state(it) in listOf(Stage.STARTED, Stage.RESUMED, Stage.PAUSED) }
        // Only activity stages decide the importance here, and only FOREGROUND or CACHED is ever
        // set; on Android a foreground service would also keep the process above cached.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName, android.os.Process.myPid(), null)
            .apply { importance = if (started) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
    }

    /** An activity already in the task brought to the front (REORDER_TO_FRONT). */
    private fun toFront(c: ActivityController<out Activity>) {
        background(stack.last())
        stack.remove(c); stack.add(c)
        if (state(c) == Stage.STOPPED) c.restart()
        c.resume()
    }

    private val services = HashMap<String, ServiceController<out Service>>()
    private var starts = 0

    /** Ends the services the app stopped and runs those it started, as the system would (the tracking service, which
     *  the app binds, is left to Device, its stops too). */
    private fun services(): Boolean {
        val shadow = shadowOf(app as android.app.Application)
        var any = false
        // A stopped service is destroyed at once even while the app still binds it, whereas
        // Android keeps a started and bound service alive until its last client unbinds.
        val tracking = generateSequence { shadow.nextStoppedService }.filter { services.remove(it.component?.className)?.destroy()?.also { any = true } == null }
            .filter { it.component?.className == LocationUpdatesService::class.java.name }.toList()
        tracking.forEach { app.stopService(it) }
        val all = shadow.allStartedServices
        for (intent in all.drop(starts)) {
            val name = intent.component?.className ?: continue
            if (name == LocationUpdatesService::class.java.name) continue
            // Every start here passes startId 1, while Android gives each start request its own
            // new startId.
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create() }
                .withIntent(intent).startCommand(0, 1)
            any = true
        }
        starts = all.size
        return any
    }

    private fun clearStack() {
        stack.forEach { background(it); it.destroy() }
        stack.clear()
    }

    private fun state(c: ActivityController<out Activity>) = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(c.get())

    /** Pauses and stops an activity as far as it has not got there already. */
    private fun background(c: ActivityController<out Activity>) {
        if (state(c) == Stage.RESUMED) c.pause()
        if (state(c) == Stage.PAUSED || state(c) == Stage.STARTED) c.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle().also { services(); Device.services() }

    // ---- what is on the screen

    /** The dialogs showing on the top activity (or on no activity): those under it are hidden. */
    private fun dialogs() = ShadowDialog.getShownDialogs().filter { d ->
        var c: Context? = d.context
        while (c is android.content.ContextWrapper && c !is Activity) c = c.baseContext
        d.isShowing && (c !is Activity || c === top)
    }

    private fun topDialog(): Dialog? = dialogs().lastOrNull()

    private fun roots(): List<View> {
        val list = ArrayList<View>()
        top?.window?.decorView?.let { list.add(it) }
        dialogs().forEach { d -> d.window?.decorView?.let { list.add(it) } }
        return list
    }

    private fun screen() {
        println("activity: ${top?.javaClass?.name}")
        dialogs().forEach { println("dialog: ${it.javaClass.simpleName}") }
        val shown = ShadowToast.shownToastCount()
        if (shown > toasts) {
            val toast = ShadowToast.getLatestToast()
            val text = ShadowToast.getTextOfLatestToast()
                ?: (toast?.view as? ViewGroup)?.let { texts(it).joinToString(" ") }
            println("toast: $text")
            toasts = shown
        }
        snackbarText?.let { println("snackbar: $it"); snackbarText = null }
        tray().forEach { println("notification: " + texts(it.notification).joinToString(": ")) }
        overlays().forEach { println("overlay: ${it.javaClass.simpleName}") }
        roots().forEach { print(it, 0) }
    }

    private fun tray() = app.getSystemService(NotificationManager::class.java).activeNotifications.toList()

    private fun texts(n: Notification) = listOfNotNull(n.extras.getCharSequence(Notification.EXTRA_TITLE), n.extras.getCharSequence(Notification.EXTRA_TEXT))

    private fun notification(key: String) = tray().firstOrNull { s -> texts(s.notification).any { it.contains(key, true) } }

    /** A tap on a notification in the tray: its intent is sent, and an auto-cancel one leaves the tray. */
    private fun open(s: android.service.notification.StatusBarNotification) {
        s.notification.contentIntent?.send()
        if (s.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) app.getSystemService(NotificationManager::class.java).cancel(s.tag, s.id)
    }

    /** Windows the app draws over other apps (TYPE_APPLICATION_OVERLAY). */
    private fun overlays() = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
        .filter { (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    // Only resource ids (a non-zero package byte) are looked up; plain numbers the app sets as ids have no name.
    private fun name(v: View) = if (v.id >= 0x01000000) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun print(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = name(v)
        val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
            ?: (v as? TextView)?.hint?.let { "hint: $it" }
        if (id != null || text != null || v is Checkable || v is RecyclerView || v is AdapterView<*>) {
            val parts = listOfNotNull(id ?: "-", v.javaClass.simpleName, text?.let { "\"$it\"" },
                (v as? TextView)?.error?.let { "error: $it" }, if (!v.isEnabled) "disabled" else null, (v as? Checkable)?.let { if (it.isChecked) "checked" else "unchecked" },
                (v as? RecyclerView)?.adapter?.let { "${it.itemCount} rows" }, (v as? AdapterView<*>)?.let { "${it.count} rows" })
            println("  ".repeat(minOf(depth, 12)) + parts.joinToString("  "))
        }
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) print(v.getChildAt(i), depth + 1)
        }
    }

    private fun all(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else listOf(root)

    /** A view by its id name, else by its text, on the top dialog first; "overlay": the app's overlay window. */
    private fun find(key: String, acts: (View) -> Boolean = { true }): View? {
        if (key == "overlay") return overlays().firstOrNull()
        val views = roots().reversed().flatMap { all(it) }.filter { it.isShown }
        // Of the shown views sharing an id, the one a person would touch: the one that acts on a tap or takes text.
        return views.filter { name(it) == key }.let { named -> named.firstOrNull(acts) ?: named.firstOrNull() }
            ?: views.firstOrNull { (it as? TextView)?.text?.toString().equals(key, true) }
            ?: views.firstOrNull { (it as? TextView)?.text?.toString()?.contains(key, true) == true }
    }

    private fun click(v: View) {
        var view: View? = v
        while (view != null && !view.hasOnClickListeners() && view !is Checkable) view = view.parent as? View
        // A disabled view takes no touch on a device.
        if (!(view ?: v).isEnabled) println("(${name(view ?: v) ?: "the view"} is disabled)")
        else if (view == null && !v.isClickable) touch(v) else (view ?: v).performClick()
    }

    /** A finger down and up on a view that watches touches rather than clicks. */
    private fun touch(v: View) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.width / 2f, v.height / 2f, 0))
    }

    private fun item(list: View, n: Int) {
        when (list) {
            is RecyclerView -> {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                list.scrollToPosition(n)
                list.layout(0, 0, 1080, 1920)
                val row = list.findViewHolderForAdapterPosition(n)?.itemView ?: error("no row $n")
                if (row.hasOnClickListeners()) row.performClick()
                else all(row).firstOrNull { it.hasOnClickListeners() }?.performClick() ?: row.performClick()
            }
            is android.widget.Spinner -> list.setSelection(n)
            is AdapterView<*> -> list.performItemClick(list.getChildAt(n), n, list.getItemIdAtPosition(n))
            else -> error("${list.javaClass.simpleName} is not a list")
        }
    }

    private fun menu(key: String) {
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        val nav = roots().flatMap { all(it) }.filterIsInstance<BottomNavigationView>().firstOrNull { it.isShown && it.menu.findItem(id) != null }
        if (nav != null) nav.selectedItemId = id else shadowOf(top!!).clickMenuItem(id)
    }

    private fun shot(file: String) {
        val root = topDialog()?.window?.decorView ?: top!!.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $file (${bitmap.width}x${bitmap.height})")
    }

    // ---- what the device does

    private fun setOnline(online: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val info = ShadowNetworkInfo.newInstance(
            if (online) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, if (online) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED)
        shadowOf(cm).setActiveNetworkInfo(info)
        shadowOf(cm).setDefaultNetworkActive(online)
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** A granted permission; drawing over other apps is granted on the settings screen the app opened. */
    private fun grant(permission: String) {
        shadowOf(app as android.app.Application).grantPermissions(permission)
        if (permission != android.Manifest.permission.SYSTEM_ALERT_WINDOW) return
        ShadowSettings.setCanDrawOverlays(true)
        val activity = top ?: return
        generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .firstOrNull { it.intent.action == android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION }
            ?.let { shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, null) }
    }

    private fun location(lat: Double, lng: Double) {
        val lm = app.getSystemService(LocationManager::class.java)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(lm).setProviderEnabled(provider, true)
            shadowOf(lm).simulateLocation(Location(provider).apply {
                latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
        stack.forEach { SharedLocation.share(it.get()) }
    }

    /** A device's providers are on or off for every app context; Robolectric keeps them per context's LocationManager. */
    private class SharedLocation : android.app.Application.ActivityLifecycleCallbacks {
        override fun onActivityPreCreated(activity: Activity, state: Bundle?) = share(activity)
        override fun onActivityCreated(activity: Activity, state: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}

        companion object {
            fun share(activity: Activity) {
                val device = activity.applicationContext.getSystemService(LocationManager::class.java)
                for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER))
                    shadowOf(activity.getSystemService(LocationManager::class.java)).setProviderEnabled(provider, device.isProviderEnabled(provider))
            }
        }
    }

    /** A push, as Play services hands it to the app's messaging service. */
    private fun push(data: Map<String, String>) {
        val intent = Intent(app, MyFirebaseMessagingService::class.java)
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    /** Answers the pending camera or gallery request with the given image. */
    private fun pick(file: String) {
        val activity = top!!
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no pending request")
        val intent = request.intent
        val data = Intent()
        val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        if (output != null) {
            app.contentResolver.openOutputStream(output)!!.use { out -> File(file).inputStream().use { it.copyTo(out) } }
        } else {
            data.data = Uri.fromFile(File(file).absoluteFile)
        }
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, data)
    }

    /** Play services' phone-number hint picker answers the pending request with the chosen number. */
    private fun hint(number: String) {
        val request = shadowOf(top!!).lastIntentSenderRequest ?: error("no hint request")
        shadowOf(top!!).callOnActivityResult(request.requestCode, Activity.RESULT_OK, Intent().putExtra(Credential.EXTRA_KEY, Credential(number)))
    }

    /** An SMS arrives: Play services asks the user's consent and, once allowed, hands the message to the app. */
    private fun sms(text: String) {
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")), SmsRetriever.SEND_PERMISSION)
        idle()
        val request = shadowOf(top!!).nextStartedActivityForResult ?: error("the app asked for no consent")
        shadowOf(top!!).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text))
    }

    private fun pref(pair: String) {
        // FILE:KEY writes another of the app's preference files (e.g. the tracker's GFTTrackerPref).
        val prefs = app.getSharedPreferences(pair.substringBefore('=').substringBefore(':', "GFTDELIVERY_PREF"), Context.MODE_PRIVATE)
        val key = pair.substringBefore('=').substringAfter(':')
        // token:STORE is a session token the server issued for that store, as a restored login holds (token:STORE:TEXT adds ":TEXT").
        val value = pair.substringAfter('=').let { if (it.startsWith("token:")) it.split(':').let { t -> (listOf(running!!.issueToken(t[1])) + t.drop(2)).joinToString(":") } else it }
        // The value keeps the type the app stores under that key: true/false, a whole number, or text.
        prefs.edit().apply {
            when {
                value == "true" || value == "false" -> putBoolean(key, value.toBoolean())
                prefs.all[key] is Int -> putInt(key, value.toInt())
                prefs.all[key] is Long -> putLong(key, value.toLong())
                prefs.all[key] is Float -> putFloat(key, value.toFloat())
                value.startsWith("int:") -> putInt(key, value.removePrefix("int:").toInt())
                value.startsWith("long:") -> putLong(key, value.removePrefix("long:").toLong())
                else -> putString(key, value)
            }
        }.commit()
        println("pref $key written")
    }
}
