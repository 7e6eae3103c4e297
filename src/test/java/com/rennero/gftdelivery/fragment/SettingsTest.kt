/*
 * Checks the settings tab: the language, bill-day and company choices, what they save in
 * preferences and on the server, and how the bill list and dashboard follow them. main holds a
 * function, not an activity, so after c.recreate() it returns the new activity from the
 * controller. current, settings and nav all go through it, so they always look at the live screen.
 * choose opens a row's sheet and calls the adapter's callback for the named entry directly. saved
 * reads the delivery boy's record back from the server's master endpoint.
 */
package com.rennero.gftdelivery.fragment

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.TestApp
import com.rennero.gftdelivery.activity.MainActivity
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.bottomdialogfragment.BottomSettingActivity
import com.rennero.gftdelivery.bottomdialogfragment.BottomSheetForSettings
import com.rennero.host.Device
import java.net.URL
import java.time.LocalDate
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsTest {
    @After
    fun closeSession() = Behind.closeSession()

    private lateinit var main: () -> MainActivity
    private val current get() = main().supportFragmentManager.findFragmentByTag("CURR_FRAGMENT")
    private val settings get() = current as SettingForApplicationFragments
    private val nav get() = main().findViewById<BottomNavigationView>(R.id.bottomnavigationview)

    private fun tab(id: Int) {
        nav.selectedItemId = id
        Device.waitIdle()
    }

    /**
     * A bound c::get, so the activity is read again from the controller every time.
     */
    private fun open(c: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()) = open(c::get)

    private fun open(activity: () -> MainActivity) {
        main = activity
        tab(R.id.settings)
    }

    /** Taps a settings row, then the sheet's row named [name], as a tap on that row does. */
    private fun choose(row: View, name: String) {
        row.performClick()
        Device.waitIdle()
        // The sheet the row opened is taken as the newest child fragment.
        val sheet = settings.childFragmentManager.fragments.last() as BottomSheetForSettings
        // -1 when no entry has that name, and the index lookup below then throws.
        val at = sheet.settingArrayList.indexOfFirst { it.settingName == name }
        // The adapter's nullable callback, called as a tap on that entry would call it.
        sheet.settingBottomAdapter.setheLanguagefortheApp!!(at, sheet.settingArrayList[at])
        Device.waitIdle()
    }

    /** The delivery boy's settings as the server keeps them. */
    private fun saved(token: String) = JsonParser.parseString(URL(System.getProperty("gft.server") +
        "delivery-service/api/v1/master?integrationAccountId=301&outletCustomerId=81001&mobile=9876501234").openConnection()
        .apply { setRequestProperty("X-Auth-Token", token) }.getInputStream().reader().readText()).asJsonObject["deliveryBoyDetails"].asJsonObject

    @Test
    fun languageReRendersTheAppOnTheSettingsTabAndIsPosted() {
        val p = Behind.connect(TestApp.boot())
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        open(c)
        // the language sheet outlives a rotation, and so does the menu sheet
        settings.binding.languageTitle.performClick()
        Device.waitIdle()
        tab(R.id.action_refresh)
        c.recreate()
        // Checked by the fragment's type in the new activity's manager after the rotation.
        assertTrue(main().supportFragmentManager.fragments.any { it is BottomSettingActivity })
        tab(R.id.settings)
        choose(settings.binding.languageTitle, "Tamil")
        // The app re-renders in the new language and still lands on the settings tab.
        assertEquals(R.id.settings, nav.selectedItemId)
        assertEquals(listOf("அமைப்புகள்", "தமிழ்"), listOf(main().getString(R.string.settings), settings.binding.languageTitle.text.toString()))
        assertEquals(listOf("ta", "2"), listOf(p.selectedLanguage, p.selectedLanguageCodeId))
        // Only the language changed. billCountId stays 1 and the boy stays 31.
        assertEquals(listOf(2, 1, 31), saved(p.authToken).let { d -> listOf("languageId", "billCountId", "deliveryBoyId").map { d[it].asInt } })

        choose(settings.binding.languageTitle, "English")
        assertEquals(listOf("Settings", "English"), listOf(main().getString(R.string.settings), settings.binding.languageTitle.text.toString()))
        assertEquals(1, saved(p.authToken)["languageId"].asInt)
    }

    @Test
    fun billDaysAndCompanyChangeWhatTheListAndDashboardAsk() {
        val p = Behind.connect(TestApp.boot())
        val asked = ArrayList<String>()
        // OkHttp logs through java.util.logging under this name. Every logged message is
        // collected, so the request URL can be checked later.
        Logger.getLogger("okhttp3.OkHttpClient").addHandler(object : Handler() {
            override fun publish(r: LogRecord) { asked += r.message }
            override fun flush() {}
            override fun close() {}
        })
        open()
        // logoutTitle is the bill-days row. Choosing "15" stores "15" with id "2", and posts the
        // id to the server.
        choose(settings.binding.logoutTitle, "15")
        assertEquals(listOf("15", "2"), listOf(p.selectedBillDateToFilter, p.selecetedBillId))
        assertEquals(2, saved(p.authToken)["billCountId"].asInt)
        tab(R.id.delivery)
        // The dashboard-count request asks from today minus 15 days, in ISO yyyy-MM-dd form.
        assertTrue(asked.any { "dashboard-count" in it && "startDate=${LocalDate.now().minusDays(15)}" in it })

        tab(R.id.dashBoard)
        // A lambda, so it reads the dashboard fragment again after each tab switch.
        val count = { (current as NewDashBoardFragment).layoutForDashboardBinding.txtCountAmt.text.toString() }
        assertEquals("1", count())
        tab(R.id.settings)
        // The company row. Choosing the second company sets companyCode "2".
        choose(settings.binding.deLayout, "Fresh Mart Express")
        assertEquals(listOf("Fresh Mart Express", "2"), listOf(p.nameForCompanyCode, p.companyCode))
        tab(R.id.dashBoard)
        // Visiting the dashboard after the change sets the shared company flag to 2, and that
        // company's count is 0.
        assertEquals(2, Common.GET_THE_DATA_BASED_ON_COMPANY)
        assertEquals("0", count())
    }

    @Test
    fun demoStoreListsAndAppliesItsOwnSettings() {
        val demo = Behind.demo(TestApp.boot())
        open { demo }
        // The demo store offers its own three bill-day options and hides the company row.
        assertEquals(listOf("10", "15", "30"), settings.commonArrayListForBillList.map { it.settingName })
        assertEquals(View.GONE, settings.binding.deLayout.visibility)
        choose(settings.binding.logoutTitle, "30")
        // The row's label shows the day count just chosen.
        assertEquals("30", settings.binding.logoutTitle.text.toString())
    }
}
