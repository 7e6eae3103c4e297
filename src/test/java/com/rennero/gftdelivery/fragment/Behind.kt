/*
 * Puts the app's preferences into one of three store states, and talks to the test server directly
 * over HTTP. call is the shared request helper, and every path is relative to the gft.server
 * system property. connect and store both start from prefs, which wipes preferences, and then save
 * a store selection. connect also opens a server session and remembers it, so closeSession can
 * close it after each test. demo goes through the real StoreSelection screen instead, starting
 * from a registration reply.
 */
package com.rennero.gftdelivery.fragment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.TestApp
import com.rennero.gftdelivery.activity.MainActivity
import com.rennero.gftdelivery.activity.StoreSelection
import com.rennero.gftdelivery.activity.viewModel.StoreSelectionViewModel
import com.rennero.gftdelivery.model.SamInfo
import com.rennero.gftdelivery.model.connect.LoginResponse
import com.rennero.gftdelivery.utils.PreferenceService
import com.rennero.host.Device
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Stores entered behind their licence check: what the app's own code leaves once a store passes. */
object Behind {
    /**
     * Always writes the body, so every request sends JSON. The token defaults to empty and is
     * still sent as a header.
     */
    fun call(method: String, path: String, body: String, token: String = ""): String {
        val c = URL(System.getProperty("gft.server") + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        c.setRequestProperty("X-Auth-Token", token)
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        // Codes of 400 and above are read from errorStream, because inputStream throws for them.
        // Callers get the error text instead of an exception.
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).reader().readText()
    }

    /**
     * Each state starts from cleared preferences, so nothing from an earlier test leaks in.
     */
    private fun prefs(app: Context) = PreferenceService(app).apply { clearPreferences() }

    /** Connect market-place store 81001 of 9876501234 (boy 31), with a session open: the store selection's connect chain. */
    fun connect(app: Context): PreferenceService = prefs(app).apply {
        isConnectPlatform = true
        mobileNo = "9876501234"
        val product = SamInfo.Product().apply {
            storeCustomerId = "81001"; integrationAccountId = 301; appLicenseType = "live"; shopName = "Fresh Mart T Nagar"
            sessionToken = TestApp.server.issueToken("81001")
        }
        setStoreSelectionValues(product)
        // Sent with the stored authToken. The reply is remembered only when it carries a
        // sessionId, so a refused create leaves closeSession nothing to close.
        val opened = JsonParser.parseString(call("POST", "delivery-service/api/v1/create/sessions", """{"deliveryBoyId":31,"amount":100}""", authToken))
        if (opened.asJsonObject.has("sessionId")) session = authToken to opened.asJsonObject["sessionId"].asInt
        // Only created, which is enough for the ViewModel to have an owner. blockingLast then
        // waits for the confirm chain to finish, and rethrows its error if it fails.
        val store = Robolectric.buildActivity(StoreSelection::class.java).create().get()
        ViewModelProvider(store)[StoreSelectionViewModel::class.java].confirmSelectedStore(samInfo, product).blockingLast()
    }

    /**
     * Token and id of the open session. A second connect overwrites them.
     */
    private var session: Pair<String, Int>? = null

    /** Closes the session connect() opened, so the server's sessions are as seeded for other tests. */
    fun closeSession() {
        // Uses the token the session was opened with, even if preferences have changed since.
        session?.let { (token, id) -> call("PUT", "delivery-service/api/v1/update/sessions", """{"sessionId":$id,"deliveryBoyId":31,"type":"close","amount":100}""", token) }
        // Cleared, so a second call, or a call after store or demo, does nothing.
        session = null
    }

    /** Store-platform store 71001 (boy 21): the store login's token and the delivery-boy info it leaves. */
    fun store(app: Context, url: String = ""): PreferenceService = prefs(app).apply {
        setStoreSelectionValues(SamInfo.Product().apply {
            storeCustomerId = "71001"; appLicenseType = "live"; shopName = "Ravi Stores"; internetUrl = url
            sessionToken = TestApp.server.issueToken("71001")
        })
        deliveryBoyId = "21"; employeeId = "201"; isLoggedOut = false
    }

    /** The demo store as the app's start enters it: a new registration's demo entry, "continue demo". */
    fun demo(app: Context): MainActivity {
        val login = call("POST", "accounts/v1/delivery/mobile/login", """{"mobileNumber":"9000055555","requestType":"register","verticalId":"1"}""")
        // Only the samAppResgiterResponse object of the reply is kept, saved as sam info.
        prefs(app).saveSamInfo(Gson().fromJson(JsonParser.parseString(login).asJsonObject["samAppResgiterResponse"], LoginResponse.SamAppRegisterResponse::class.java))
        val store = Robolectric.buildActivity(StoreSelection::class.java).setup().get()
        // Sent after setup, so the started screen's receiver is there to get it.
        @Suppress("DEPRECATION") app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Device.waitIdle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        Device.waitIdle()
        // The confirm button starts MainActivity. That intent is taken from the store screen and
        // built into the returned activity.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(store).nextStartedActivity).setup().get()
    }
}
