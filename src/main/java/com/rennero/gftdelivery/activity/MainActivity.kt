/*
 * Hosts the app's main screen: a bottom navigation bar swaps the dashboard, delivery list,
 * settings and session fragments into one container, and a bottom sheet offers further actions. It
 * checks location permission and provider state on create and on every resume, then fetches a
 * one-shot fix into Common's latitude and longitude. Navigation state is kept in the static
 * CURRENT_TAG and in Common.currentTag, which the selection listeners, the back handler and the
 * resume check read and write. While the activity is started or resumed it is registered with
 * EventBus, so a sticky DeliveryBillRecived event raises a ringing, self-dismissing alert for a
 * newly received bill.
 */
package com.rennero.gftdelivery.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.bottomdialogfragment.BottomSettingActivity
import com.rennero.gftdelivery.databinding.MainActivityBinding
import com.rennero.gftdelivery.extensions.hasPermission
import com.rennero.gftdelivery.extensions.isOverLayRequired
import com.rennero.gftdelivery.extensions.showGPSDisabledAlertToUser
import com.rennero.gftdelivery.extensions.showToast
import com.rennero.gftdelivery.fragment.BillListFragment
import com.rennero.gftdelivery.fragment.NewDashBoardFragment
import com.rennero.gftdelivery.fragment.SessionHomeFragments
import com.rennero.gftdelivery.fragment.SettingForApplicationFragments
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel
import com.rennero.gftdelivery.fragment.viewModel.DashboardViewModel
import com.rennero.gftdelivery.model.DeliveryBillRecived
import com.rennero.gftdelivery.model.connect.LoginRequest
import com.rennero.gftdelivery.utils.AppConstants
import com.rennero.gftdelivery.utils.LocaleManager
import com.rennero.locationtracker.LocationDataDispatcher
import com.rennero.locationtracker.LocationServiceActivity
import com.rennero.locationtracker.LocationUpdatesService
import com.rennero.locationtracker.entity.RequestParam
import com.rennero.locationtracker.isMyServiceRunning
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Implements both bottom-navigation listeners itself: a first tap goes through
 * onNavigationItemSelected, which skips tabs already loaded, and a repeat tap goes through
 * onNavigationItemReselected, which always reloads.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
  BottomNavigationView.OnNavigationItemSelectedListener,
  BottomNavigationView.OnNavigationItemReselectedListener {

  /**
   * Data-binding object for the main layout; assigned in onCreate, so it must not be touched
   * before that.
   */
  private lateinit var binding: MainActivityBinding
  private lateinit var locationManager: LocationManager
  /**
   * Last fix delivered by the one-shot fused-location request; null until the first callback
   * arrives.
   */
  var currentLocation: Location? = null
  @Inject lateinit var scheduler: SchedulerProvider

  /**
   * Set when the bottom-sheet item is tapped and consumed by checkTagFunction on the next resume,
   * which restores the tab the user came from.
   */
  var isMenuClicked = false
  /**
   * Handle to the alert's auto-dismiss timer, disposed in onDestroy; each new alert overwrites it.
   */
  private var countDownEvent: Disposable? = null
  var isFirstTime = false
  var navigationSpinner: Spinner? = null
  /**
   * 10 * 1000 = 10000 ms between requested updates; only the first update is used, because the
   * callback removes itself.
   */
  private val UPDATE_INTERVAL = (10 * 1000).toLong()  /* 10 secs */
  private val FASTEST_INTERVAL: Long = 2000 /* 2 sec */
  /**
   * Request code for the overlay settings screen; onActivityResult matches it to store whether
   * overlay was granted.
   */
  private val CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2084
  /**
   * Request code passed with the fine-location permission request.
   */
  private val PERMISSIONS_REQUEST_LOCATION = 99

  private val dashboardViewModel: DashboardViewModel by viewModels()
  private val billListViewModel: BillListViewModel by viewModels()

  /**
   * Created on first use, so the Play services client is built only when a location fetch actually
   * starts.
   */
  private val mFusedLocationClient: FusedLocationProviderClient by lazy {
    LocationServices.getFusedLocationProviderClient(applicationContext)
  }

  /**
   * -1 means no session screen is pending; functionforNaviagtion sets it to 2 when the session
   * fragment is opened from the bottom sheet.
   */
  var isSessionLoaded: Int = -1

  /**
   * On Android M and later, opens the system overlay settings for this package only if overlay is
   * not yet allowed; the result comes back through onActivityResult with
   * CODE_DRAW_OVER_OTHER_APP_PERMISSION.
   */
  private fun checkDrawOverAppPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (!Settings.canDrawOverlays(this)) {
        val intent = Intent(
          Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
          Uri.parse("package:$packageName")
        )
        startActivityForResult(intent, CODE_DRAW_OVER_OTHER_APP_PERMISSION)
      }
    }
  }

  /**
   * Entry point of the location flow, called from onCreate and on every onResume. Without
   * fine-location permission it requests it, after an explanation dialog when the system asks for
   * a rationale. With permission it goes on to processLocation only when both GPS and network
   * providers are enabled; if either is off it shows the dialog that opens location settings.
   */
  private fun checkLocationPermission() {
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
          ) !=
            PackageManager.PERMISSION_GRANTED
        ) {

      // Should we show an explanation?
      if (ActivityCompat.shouldShowRequestPermissionRationale(
              this,
              Manifest.permission.ACCESS_FINE_LOCATION
            )
          ) {

        // Show an explanation to the user *asynchronously* -- don't block
        // this thread waiting for the user's response! After the user
        // sees the explanation, try again to request the permission.

        //Prompt the user once explanation has been shown
        val builder = AlertDialog.Builder(
          this,
          R.style.AlertDialogTheme
        )
        // The request is made only from the OK button, so the user sees the explanation before the
        // system prompt.
        builder.setTitle("Location Permission Needed")
          .setMessage(
            "This app needs the Location permission, please accept to use location functionality"
          )
          .setPositiveButton(
            "OK"
          ) { dialog, _ ->
            //Prompt the user once explanation has been shown
            ActivityCompat.requestPermissions(this,
              arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
              PERMISSIONS_REQUEST_LOCATION
            )
            dialog.dismiss()
          }.create().show()
      } else {
        // No explanation needed, we can request the permission.
        ActivityCompat.requestPermissions(this,
          arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
          PERMISSIONS_REQUEST_LOCATION
        )
      }
    } else {
      // Both providers must be on: GPS on with network off still falls through to the settings
      // dialog below.
      if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        if (locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
          processLocation()
          return
        }
      }
      showGPSDialogDisabledAlertToUser()
    }
  }

  /**
   * Starts the fetch when either fine or coarse permission is held; with neither, nothing happens
   * and the progress bar stays as set by the caller.
   */
  private fun checkMapsAndFetchLocation() {
    if (isGoogleMapsInstalled()) {
      if (ContextCompat.checkSelfPermission(
              this,
              Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
              ) == PackageManager.PERMISSION_GRANTED
      ) {
        fetchCurrentLocation()
      }
    } else {
      hideProgressbar()
      val builder = AlertDialog.Builder(this)
      builder.setMessage("Install Google Maps")
      builder.setCancelable(false)
      builder.setPositiveButton("Install", googleMapsListener)
      builder.setNegativeButton("Continue without location") { _, _ ->
        val dummyLocation = Location("")
        dummyLocation.setLatitude(0.0)
        dummyLocation.setLongitude(0.0)
        Common.currentLatitude = 0.0
        Common.currentLongitude = 0.0
      }
      val alert = builder.create()
      alert.show()
    }
  }

  /**
   * Runs on each resume and does nothing unless the bottom sheet was opened since the last resume.
   * It clears the flag first so the restore happens once. A pending session screen wins over the
   * saved tab; otherwise the tab from Common.currentTag (1 dashboard, 2 delivery, 3 settings) is
   * selected again, which works because showBottomsheetFunction changed CURRENT_TAG, so the
   * selection listener does not treat the tab as already loaded.
   */
  private fun checkTagFunction() {
    if (!isMenuClicked) {
      return
    }

    isMenuClicked = false

    // Reloads the session fragment through code "2", which sets isSessionLoaded to 2 again, so it
    // is reset to -1 afterwards.
    if (isSessionLoaded != -1) {
      functionforNaviagtion("2")
      isSessionLoaded = -1
      return
    }

    //Checking and Reloading the Tag while navigating.
    when (Common.currentTag) {
      // Any other value of Common.currentTag leaves the bar as it is.
      1 -> {
        binding.bottomNavigation.setSelectedItemId(R.id.dashBoard)
      }

      2 -> {
        binding.bottomNavigation.setSelectedItemId(R.id.delivery)
      }

      3 -> {
        binding.bottomNavigation.setSelectedItemId(R.id.settings)
      }
    }

  }

  /**
   * Asks for confirmation before exiting; the inflated view has no parent yet, hence the lint
   * suppression.
   */
  @SuppressLint("InflateParams")
  private fun closeApp() {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_alert, null)
    val builder = AlertDialog.Builder(this)
    builder.setView(view)
    val alertDialog = builder.create()
    view.findViewById<TextView>(ViewIds.alertTitle).text = getString(R.string.title_alert)
    view.findViewById<TextView>(ViewIds.alertMessage).text = getString(R.string.alert_close_app)
    view.findViewById<TextView>(ViewIds.alertPositive).visibility = View.VISIBLE
    view.findViewById<TextView>(ViewIds.alertNegative).visibility = View.VISIBLE
    view.findViewById<TextView>(ViewIds.alertPositive).text = getString(R.string.alert_confirm)
    view.findViewById<TextView>(ViewIds.alertNegative).text = getString(R.string.alert_cancel)
    view.findViewById<TextView>(ViewIds.alertPositive).setOnClickListener {
      alertDialog.dismiss()
      // finishAffinity closes this activity and those below it in the same task, so the whole app
      // stack leaves the screen.
      finishActivity(Activity.RESULT_OK)
      finishAffinity()
    }
    view.findViewById<TextView>(ViewIds.alertNegative).setOnClickListener {
      alertDialog.dismiss()
    }
    alertDialog.show()
  }

  /**
   * Shows a confirm/cancel dialog built from the shared alert layout; only confirm reaches
   * doLogout.
   */
  private fun confirmLogout() {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_alert, null)
    dialogView.findViewById<TextView>(ViewIds.alertTitle).text = getString(R.string.title_alert)
    dialogView.findViewById<TextView>(ViewIds.alertMessage).text = getString(R.string.alert_logout_app)

    val builder = AlertDialog.Builder(this)
    builder.setView(dialogView)
    val alertDialog = builder.create()
    dialogView.findViewById<TextView>(ViewIds.alertPositive).visibility = View.VISIBLE
    dialogView.findViewById<TextView>(ViewIds.alertNegative).visibility = View.VISIBLE
    dialogView.findViewById<TextView>(ViewIds.alertPositive).text = getString(R.string.alert_confirm)
    dialogView.findViewById<TextView>(ViewIds.alertNegative).text = getString(R.string.alert_cancel)

    // doLogout may open another dialog or start the splash screen; this dialog is dismissed
    // afterwards in either case.
    dialogView.findViewById<TextView>(ViewIds.alertPositive).setOnClickListener {
      doLogout()
      alertDialog.dismiss()
    }

    dialogView.findViewById<TextView>(ViewIds.alertNegative).setOnClickListener {
      alertDialog.dismiss()
    }
    alertDialog.show()
  }

  /**
   * Logout is blocked while location tracking is active: if a tracker URL is stored and
   * LocationUpdatesService is running, the user is sent to the tracking activity instead.
   * Otherwise the session is torn down and the app restarts at the splash screen.
   */
  private fun doLogout() {

    // An empty tracker URL counts as tracking never configured, so logout proceeds even if the
    // service is running.
    if (preferenceService.locationTrackerUrl.length > 0 &&
      isMyServiceRunning(this, LocationUpdatesService::class.java)
            ) {
      val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_alert, null)
      dialogView.findViewById<TextView>(ViewIds.alertTitle).text = getString(R.string.title_alert)
      dialogView.findViewById<TextView>(ViewIds.alertMessage).text =
        getString(R.string.stop_location_traking_to_logout)

      val builder = AlertDialog.Builder(this)
      builder.setView(dialogView)
      val alertDialog = builder.create()
      dialogView.findViewById<TextView>(ViewIds.alertPositive).visibility = View.VISIBLE
      dialogView.findViewById<TextView>(ViewIds.alertNegative).visibility = View.VISIBLE
      dialogView.findViewById<TextView>(ViewIds.alertPositive).text = getString(R.string.alert_confirm)
      dialogView.findViewById<TextView>(ViewIds.alertNegative).text = getString(R.string.alert_cancel)

      dialogView.findViewById<TextView>(ViewIds.alertPositive).setOnClickListener {
        startLocationTrackingActivity()
        alertDialog.dismiss()
      }

      dialogView.findViewById<TextView>(ViewIds.alertNegative).setOnClickListener {
        alertDialog.dismiss()
      }
      alertDialog.show()
    } else {
      // The token is copied into Common before the stored preferences are cleared further down.
      Common.authToken = preferenceService.authToken
      // The server logout call is made only when online, but the local state below is cleared
      // either way, so an offline logout still signs the user out on the device.
      if (Common.isNetworkAvailable(this)) {
        dashboardViewModel.doLogOut(LoginRequest("", "", "", "", false, "", "", "", "", "", "", "", ""))
      }

      // Resets the company selection, delivery flag and company code and marks the app as logged
      // out, then puts the language back to English.
      preferenceService.clearStoreData()
      Common.GET_THE_DATA_BASED_ON_COMPANY = 0

      Common.myDeliverySide = false
      Common.companyCode = ""
      Common.isAppLogOut = true

      preferenceService.clearPreferences()
      LocaleManager.updateLanguage(this, "en")
      // CLEAR_TASK together with NEW_TASK empties the task, so back from the splash screen cannot
      // return here.
      startActivity(Intent(this, Splashscreen::class.java)
              .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
      finish()
    }
  }

  /**
   * The permission check inside covers the missing-permission lint warning.
   */
  @SuppressLint("MissingPermission")
  private fun fetchCurrentLocation() {
    if (hasPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) || hasPermission(
        applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION)
    ) {
      Toast.makeText(this, "Fetching location..Please wait...", Toast.LENGTH_SHORT).show()
      // High-accuracy request with a 10 s interval and 2 s fastest interval, also used to ask Play
      // services to check the device location settings.
      val mLocationRequest = LocationRequest()
      mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
      mLocationRequest.setInterval(UPDATE_INTERVAL)
      mLocationRequest.setFastestInterval(FASTEST_INTERVAL)

      val builder = LocationSettingsRequest.Builder()
      builder.addLocationRequest(mLocationRequest)
      val locationSettingsRequest = builder.build()
      val settingsClient =
        LocationServices.getSettingsClient(this)
      settingsClient.checkLocationSettings(locationSettingsRequest)

      // Callbacks run on the looper of the calling thread, which is the main thread here, so views
      // can be updated directly.
      mFusedLocationClient.requestLocationUpdates(
        mLocationRequest,
        object : LocationCallback() {
          override fun onLocationResult(locationResult: LocationResult) {
            currentLocation = locationResult.lastLocation
            // Unsubscribes on the first result, making this a one-shot fetch; a null lastLocation
            // is stored as 0.0, 0.0, which processLocation treats as no fix, so the next resume
            // tries again.
            mFusedLocationClient.removeLocationUpdates(this)
            Common.currentLatitude = (currentLocation?.getLatitude() ?: 0.0).toDouble()
            Common.currentLongitude = (currentLocation?.getLongitude() ?: 0.0).toDouble()
            hideProgressbar()
          }
        },
        Looper.myLooper()!!)
    }
  }

  /**
   * Dispatches bottom-sheet action codes: "1" opens location tracking, "2" the session fragment,
   * "3" the About screen, "4" the help video, "5" the logout prompt, "6" to "8" select the
   * dashboard, delivery and settings tabs, and "9" does nothing. Codes 1 to 5 also collapse the
   * expanded panel and restore full opacity of the container.
   */
  private fun functionforNaviagtion(it: String) {
    when (it) {
      "1" -> {
        binding.setExpanded(false)
        binding.frameContainer.alpha = 1.0f
        startLocationTrackingActivity()
      }
      "2" -> {
        binding.setExpanded(false)
        binding.frameContainer.alpha = 1.0f
        isSessionLoaded = 2
        loadSessionFragment()
      }
      "3" -> {
        // Before opening About, CURRENT_TAG is set to the dashboard id, so selecting the dashboard
        // tab afterwards is treated as already loaded.
        binding.setExpanded(false)
        binding.frameContainer.alpha = 1.0f
        // Load the About Activity
        CURRENT_TAG = R.id.dashBoard
        startActivity(Intent(this, About::class.java))
      }
      "4" -> {
        binding.setExpanded(false)
        binding.frameContainer.alpha = 1.0f
        watchHelpVideo()
      }
      "5" -> {
        binding.setExpanded(false)
        binding.frameContainer.alpha = 1.0f
        confirmLogout()
      }
      "6" -> {
        // Selecting the item programmatically runs onNavigationItemSelected, which loads the
        // fragment.
        binding.bottomNavigation.setSelectedItemId(R.id.dashBoard)
      }
      "7" -> {
        binding.bottomNavigation.setSelectedItemId(R.id.delivery)
      }
      "8" -> {
        binding.bottomNavigation.setSelectedItemId(R.id.settings)
      }
      "9" -> {
        //no op
      }
    }
  }

  @SuppressLint("CheckResult")
  private fun getDashboardCount() {
    if (preferenceService.isDemo) {
      dashboardViewModel.getDemoDashboardCount()
    } else {
      dashboardViewModel.fetchDashboardCount()
    }

  }

  /**
   * Built fresh on each read; it opens the Play Store page for Google Maps and finishes this
   * activity.
   */
  private val googleMapsListener: DialogInterface.OnClickListener
    get() = DialogInterface.OnClickListener { dialog, which ->
      val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps"))
      startActivity(marketIntent)
      finish()
    }

  /**
   * Undoes showProgressbar: full opacity, spinner hidden and touches accepted again.
   */
  private fun hideProgressbar() {
    binding.rootLayout.alpha = 1f
    binding.progressBar.visibility = View.GONE
    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
  }

  /**
   * Opens the delivery list with status "All", billType false and the first tab, and records
   * delivery as the current tab.
   */
  private fun loadDeliveryFragment() {
    CURRENT_TAG = R.id.delivery
    val billListFragment = BillListFragment()

    val bundle = Bundle()
    bundle.putString("Status", "All")
    bundle.putBoolean("billType", false)
    bundle.putInt("currentTab", 0)
    billListFragment.arguments = bundle
    loadFragment(billListFragment)
  }

  /**
   * Replaces the single container each time under the tag "CURR_FRAGMENT", which onBackPressed
   * looks up to see what is showing.
   */
  private fun loadFragment(fragment: Fragment) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(R.id.main, fragment, "CURR_FRAGMENT")
    transaction.commit()
  }

  /**
   * Builds the dashboard fragment and wires its callbacks back to this activity before committing
   * it.
   */
  private fun loadHomeFragment() {
    CURRENT_TAG = R.id.dashBoard
    val newDashBoardFragment = NewDashBoardFragment()
    newDashBoardFragment.setAddNumberListener { action: String ->
      when {
        // Action "1" opens SessionActivity in "new" mode; every other action, including "stop",
        // opens the location tracking screen.
        action == "1" -> {
          newDashBoardFragment.startActivity(Intent(this, SessionActivity::class.java).putExtra("action", "new"))
        }
        action == "stop" -> {
          this.startLocationTrackingActivity()
        }
        else -> {
          this.startLocationTrackingActivity()
        }
      }
    }
    // Selecting the delivery tab runs its handler first, which stores 2 through
    // Common.setIntentDataFromDashboard; this call then overwrites that with the value sent by the
    // dashboard, and the fragment, committed asynchronously, sees the latter.
    newDashBoardFragment.starttheNavIntenttoBill { value: Int -> 
      binding.bottomNavigation.setSelectedItemId(R.id.delivery)
      Common.setIntentDataFromDashboard(value)
    }

    isFirstTime = true

    val bundle = Bundle()
    // Marks the delivery side as active; doLogout resets it to false.
    Common.myDeliverySide = true
    bundle.putBoolean("isHomePage", true)
    newDashBoardFragment.arguments = bundle

    loadFragment(newDashBoardFragment)
  }

  /**
   * Session screens have no menu tab of their own in the handlers that set Common.currentTag, so
   * only CURRENT_TAG records them.
   */
  private fun loadSessionFragment() {
    CURRENT_TAG = R.id.textsession
    val sessionHomeFragments = SessionHomeFragments()

    sessionHomeFragments.arguments = Bundle()
    loadFragment(sessionHomeFragments)
  }

  /**
   * The settings fragment reports a chosen language code; the locale is updated and the activity
   * recreated so every view picks up the new language.
   */
  private fun loadSettingFragments() {
    CURRENT_TAG = R.id.settings

    val settingForApplicationFragments = SettingForApplicationFragments()
    settingForApplicationFragments.normalLanguageFunction { languageCode: String ->
      LocaleManager.updateLanguage(this, languageCode)
      // After recreate, CURRENT_TAG still holds the settings id because it lives in the companion
      // object.
      recreate()
    }

    settingForApplicationFragments.arguments = Bundle()
    loadFragment(settingForApplicationFragments)
  }

  /**
   * Second step of the location flow: with fine permission it shows the provider alert only if GPS
   * and network are both off, and otherwise starts a fetch when no fix is stored yet. Without
   * permission it returns to checkLocationPermission.
   */
  private fun processLocation() {


    // showProgressbar below blocks touches until fetchCurrentLocation's callback hides it again.
    if (ContextCompat.checkSelfPermission(this,
              Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
      // Alert only when both GPS and network providers are disabled
      if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        if (!locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
          showGPSDisabledAlertToUser(this)
          return
        }
      }

      // A location of 0.0, 0.0 counts as "no location yet", including the one stored by
      // "Continue without location". A fetch is started again on each pass through here, e.g.
      // every onResume.
      if (Common.currentLatitude == 0.0 && Common.currentLongitude == 0.0) {
        showProgressbar()
        checkMapsAndFetchLocation()
      }

    } else {
      checkLocationPermission()
    }

  }

  /**
   * Returns the 1-based position of the stored company code in the stored company list, or 0 for
   * "All Company", an empty or null list, or no match. For a list A, B, C with company code B,
   * indexOf gives 1 and the result is 2.
   */
  private fun setPositon(): Int {

    var positionF = 0

    // The name comparison ignores case, so "all company" also yields 0.
    if (!preferenceService.nameForCompanyCode.equals("All Company", true)) {
      if (preferenceService.companyMaster != null && !preferenceService.companyMaster!!.isEmpty()) {
        for (companyMaster in preferenceService.companyMaster!!) {
          if (companyMaster.companyCode == preferenceService.companyCode) {
            // Matching is by company code, but the index comes from indexOf on the list element.
            positionF = (preferenceService.companyMaster?.indexOf(companyMaster) ?: 0) + 1
          }
        }
      }
    }

    Timber.d("Name of the company ${preferenceService.nameForCompanyCode
            } \n ${preferenceService.companyCode} \n $positionF")

    return positionF
  }

  /**
   * Copies the bill-day filter and the language name from Common into stored preferences.
   */
  private fun setTheLanguageFunction() {
    Timber.d("Selected language Code " +
            "${Common.selectedBillDays} | ${Common.selectedBillDays}")
    /** SET THE LANGUAGE NAME IN APP PREFERENCE **/
    preferenceService.selectedBillDateToFilter = Common.selectedBillDays
    preferenceService.selectedLanguage = Common.languagename
  }

  /**
   * Completion test for the alert timer: true on tick 100, the 101st tick of a 100 ms interval, so
   * the alert lasts about 10.1 seconds.
   */
  private fun showBillRecivedPopUpFunctionLambda(along: Long): Boolean {
    return along == "100".toLong()
  }

  /**
   * Opens the bottom sheet of extra actions and forwards each chosen code to
   * functionforNaviagtion.
   */
  private fun showBottomsheetFunction() {
    // Moving CURRENT_TAG off every tab id makes the next tab selection reload its fragment instead
    // of returning early.
    CURRENT_TAG = R.id.action_refresh
    val bottomSettingActivity = BottomSettingActivity(0, preferenceService)
    bottomSettingActivity.setAddNumberListener { action: String ->
      functionforNaviagtion(action)
    }
    bottomSettingActivity.show(supportFragmentManager, null)
  }

  /**
   * Non-cancelable dialog whose Settings button opens the system location settings; nothing here
   * re-checks afterwards, the next onResume does.
   */
  private fun showGPSDialogDisabledAlertToUser() {
    val builder =
      AlertDialog.Builder(this)
    builder.setMessage("GPS is disabled in your device. Would you like to enable it?")
      .setCancelable(false).setPositiveButton("Settings"
      ) { _, _ ->
        startActivity(
          Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        )
      }.setNegativeButton("Cancel"
      ) { dialog, _ ->
        dialog.cancel()
      }
    builder.create().show()
  }

  /**
   * FLAG_NOT_TOUCHABLE makes the window ignore touches while a location is being fetched;
   * hideProgressbar clears it.
   */
  private fun showProgressbar() {
    window?.setFlags(
      WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
      WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    binding.rootLayout.alpha = 0.5f
    binding.progressBar.visibility = View.VISIBLE
  }

  /**
   * Opens the location tracking screen for the stored employee, customer and user. The tracker URL
   * falls back to Common.labTestUrl when none is stored, has "ordereasy-qa" replaced by
   * "gotracker-qa", and the auth token is sent with ":GoDeliver" appended.
   */
  fun startLocationTrackingActivity() {
    Log.d(TAG, "startLocationTrackingActivity: ${preferenceService.employeeId}")
    val locationIntent = LocationServiceActivity.newSessionIntent(this,
            RequestParam(preferenceService.employeeId,
                    "538",
                    preferenceService.selectedCustomerId,
                     preferenceService.selectedUserName,
                    (if (preferenceService.locationTrackerUrl.length == 0) {
                      Common.labTestUrl
                    } else {
                      preferenceService.locationTrackerUrl
                    }).replace("ordereasy-qa", "gotracker-qa"),
                    preferenceService.authToken + ":GoDeliver",
                    "com.rennero.gftdelivery", false))
    // newSessionIntent reports through its extras whether the screen can be opened: status -1
    // starts it for a result under LOCATION_REQ_CODE, any other status shows the bundled message,
    // which must then be present.
    if (locationIntent.extras?.getInt("status") == -1) {
      startActivityForResult(locationIntent, LOCATION_REQ_CODE)
    } else {
      showToast(locationIntent.extras?.getString("message")!!)
    }
  }

  /**
   * Tries the YouTube app first; if no activity handles that package, a plain VIEW intent for the
   * same link is tried, and only if that fails too is an error toast shown.
   */
  private fun watchHelpVideo() {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setPackage("com.google.android.youtube")
    intent.data = Uri.parse("http://www.youtube.com/embed/S3QmKvpz8-A?autoplay=1&vq=small")
    val intent2 = Intent(
      Intent.ACTION_VIEW,
      Uri.parse("http://www.youtube.com/embed/S3QmKvpz8-A?autoplay=1&vq=small")
    )
    try {
      startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
      try {
        startActivity(intent2)
      } catch (ex2: Exception) {
        Toast.makeText(this, "Error in playing video", Toast.LENGTH_SHORT).show()
      }
    }
  }

  private fun isGoogleMapsInstalled(): Boolean {
    return true
  }

  /**
   * Returning from a session start reloads the first menu item; returning from the overlay
   * settings stores 1 or 0 depending on whether overlay is now allowed.
   */
  @SuppressLint("NewApi")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Calling the listener directly goes through its CURRENT_TAG check, so the first item's
    // fragment is skipped if it is already the current one.
    if (requestCode == SESSION_START_REQ_CODE) {
      val item = binding.bottomNavigation.getMenu().getItem(0)
      onNavigationItemSelected(item)
    } else if (requestCode != LOCATION_REQ_CODE && requestCode == CODE_DRAW_OVER_OTHER_APP_PERMISSION) {
      if (Settings.canDrawOverlays(this)) {
        preferenceService.overLayPermission = 1
      } else {
        preferenceService.overLayPermission = 0
      }
    }
  }

  /**
   * Back on the dashboard fragment asks to close the app; from anywhere else it checks the first
   * menu item and goes through onNavigationItemSelected instead of leaving.
   */
  override fun onBackPressed() {
    // Both checks are needed because CURRENT_TAG can hold the dashboard id while another screen,
    // such as About, was opened on top of it.
    if (supportFragmentManager.findFragmentByTag("CURR_FRAGMENT") is NewDashBoardFragment &&
      CURRENT_TAG == R.id.dashBoard) {
      closeApp()
    } else {
      binding.bottomNavigation.getMenu().getItem(0).setChecked(true)
      val item = binding.bottomNavigation.getMenu().getItem(0)
      onNavigationItemSelected(item)
    }
  }

  /**
   * Sets up the layout, asks about overlay permission once, computes the company position,
   * connects location updates to the dashboard view model, attaches the navigation listeners,
   * starts the location flow and then picks the first fragment.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    window?.setStatusBarColor(ContextCompat.getColor(this, R.color.colorzakyablack))

    locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

    if (isOverLayRequired()) {
      // -1 means the user was never asked; Cancel stores 0 so the question is not repeated, and
      // Enable opens system settings, whose result onActivityResult records.
      if (preferenceService.overLayPermission == -1) {
        // Build a dialog that will explain and offer to set up overlay
        val builder = MaterialAlertDialogBuilder(this)
          .setMessage(resources.getString(R.string.overlay_explanation))
          .setNegativeButton(resources.getString(R.string.alert_cancel)
          ) { dialog, _ ->
            preferenceService.overLayPermission = 0
            dialog.dismiss()
          }.setPositiveButton(resources.getString(R.string.enable)
          ) { dialog, _ ->
            dialog.dismiss()
            checkDrawOverAppPermission()
          }
        builder.show()
      }
    } else {
      // Where overlay is not required, permission is recorded as granted.
      preferenceService.overLayPermission = 1
    }

    binding.setSettingsVisible(true)

    // Stores the 1-based company position from setPositon, 0 when all companies are shown.
    Common.GET_THE_DATA_BASED_ON_COMPANY = setPositon()

    // Each location update from the tracker library is handed to the dashboard view model.
    LocationDataDispatcher(this.binding.bottomNavigation.getContext()).setListener {
      dashboardViewModel.setTheLocationUpdates(it)
    }

    //Passed the Listener for this Activity
    binding.bottomNavigation.setOnItemSelectedListener(this@MainActivity)
    // Listeners are attached before the fragment choice below, so the programmatic selections
    // there are handled too.
    binding.bottomNavigation.setOnItemReselectedListener(this)

    //Check Location permission
    checkLocationPermission()

    // Pending delivery status updates open the delivery tab, a language change reopens settings,
    // and otherwise the dashboard loads. The explicit load is needed because CURRENT_TAG survives
    // recreate, so the selection listener may return early for the same tab.
    if (!Common.deliveryStatusAfterUpdate.isEmpty()) {
      binding.bottomNavigation.setSelectedItemId(R.id.delivery)
      loadDeliveryFragment()
    } else if (Common.isLanguageChnaged) {
      //Opening Natigation Incase if it is in other Tab.
      binding.bottomNavigation.setSelectedItemId(R.id.settings)
      loadSettingFragments()
    } else {
      loadHomeFragment()
    }

  }

  /**
   * Marks the app as no longer live, drops any pending bill alert event so it is not replayed
   * later, stops the alert timer and leaves EventBus.
   */
  override fun onDestroy() {
    super.onDestroy()
    Common.isAppInLive = false
    Timber.d("Is App Live in onDestroy ${Common.isAppInLive}")

    // Removing the sticky event keeps a stale bill alert from being delivered to the next
    // registered subscriber.
    if (EventBus.getDefault().getStickyEvent(DeliveryBillRecived::class.java) != null) {
      EventBus.getDefault().removeStickyEvent(DeliveryBillRecived::class.java)
    }
    countDownEvent?.dispose()
    EventBus.getDefault().unregister(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    Common.isAppInLive = false
    Timber.d("Is App Live in onDetachedFromWindow ${Common.isAppInLive}")
  }

  /**
   * A second tap on the current tab reloads its fragment; there is no CURRENT_TAG check here. Each
   * tab resets the dashboard intent data to 2, and the refresh item opens the bottom sheet.
   */
  override fun onNavigationItemReselected(item: MenuItem) {

    Timber.d("On Reselected click listener " + "${item.itemId}")

    when (item.itemId) {

      // Marks the sheet as opened so that checkTagFunction restores the previous tab on the next
      // resume.
      R.id.action_refresh -> {
        isMenuClicked = true
        showBottomsheetFunction()
      }

      R.id.dashBoard -> {
        binding.setExpanded(false)
        Common.currentTag = 1
        Common.setIntentDataFromDashboard(2)
        binding.frameContainer.alpha = 1.0f

        loadHomeFragment()
      }

      R.id.delivery -> {
        binding.setExpanded(false)
        Common.setIntentDataFromDashboard(2)
        Common.currentTag = 2
        binding.frameContainer.alpha = 1.0f
        loadDeliveryFragment()
      }

      R.id.settings -> {
        Common.setIntentDataFromDashboard(2)
        Common.currentTag = 3
        Common.isLanguageChnaged = false
        loadSettingFragments()
      }

      R.id.textsession -> {
        binding.setExpanded(false)
        Common.setIntentDataFromDashboard(2)
        binding.frameContainer.alpha = 1.0f
        loadSessionFragment()
      }
    }
  }

  //Bottomnavigation Listener fro Bottom Navigation Loading the Fragment
  override fun onNavigationItemSelected(item: MenuItem): Boolean {

    // Handles a newly selected tab, also called directly from onBackPressed and onActivityResult;
    // it always returns true so the bar shows the item as selected.
    Timber.d("On selected click listener " + "${item.itemId}")

    // CURRENT_TAG is set by every load method, so selecting the tab whose fragment is already
    // showing does nothing.
    if (CURRENT_TAG == item.itemId) {
      Timber.d("Inside selected click listner " + "${item.itemId}")
      return true
    }

    when (item.itemId) {

      // The refresh item does not load a fragment; it opens the bottom sheet, which changes
      // CURRENT_TAG.
      R.id.action_refresh -> {
        isMenuClicked = true
        Common.setIntentDataFromDashboard(2)
        showBottomsheetFunction()
      }

      R.id.dashBoard -> {
        binding.setExpanded(false)
        Common.setIntentDataFromDashboard(2)
        Common.currentTag = 1
        binding.frameContainer.alpha = 1.0f
        loadHomeFragment()
      }

      R.id.delivery -> {
        binding.setExpanded(false)
        Common.setIntentDataFromDashboard(2)
        Common.currentTag = 2
        binding.frameContainer.alpha = 1.0f
        loadDeliveryFragment()
      }

      R.id.settings -> {
        Common.setIntentDataFromDashboard(2)

        Common.currentTag = 3
        Common.isLanguageChnaged = false
        loadSettingFragments()
      }

      // Unlike the other tabs, this one leaves Common.currentTag unchanged.
      R.id.textsession -> {
        binding.setExpanded(false)
        Common.setIntentDataFromDashboard(2)
        binding.frameContainer.alpha = 1.0f
        loadSessionFragment()
      }
    }
    return true
  }

  /**
   * Leaving EventBus here means bill alerts are held as sticky events while the screen is paused
   * and shown once it resumes.
   */
  override fun onPause() {
    super.onPause()
    Common.isAppInLive = false
    Timber.d("Is App Live in onPause ${Common.isAppInLive}")
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
  }

  /**
   * Marks the app as live, rejoins EventBus, restores the tab after a bottom-sheet action and runs
   * the location flow again.
   */
  override fun onResume() {
    super.onResume()
    Common.isAppInLive = true
    Timber.d("Is App Live in onResune ${Common.isAppInLive}")
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
    // Runs before the location check so tab restoration happens even if a permission or GPS dialog
    // follows.
    checkTagFunction()
    checkLocationPermission()
  }

  /**
   * Registration is guarded because onStart and onResume both register and EventBus does not
   * accept the same subscriber twice.
   */
  override fun onStart() {
    super.onStart()
    Common.isAppInLive = true
    Timber.d("Is App Live in onStart ${Common.isAppInLive}")
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }

  /**
   * onStop marks the app as not live but leaves EventBus alone, since onPause has already
   * unregistered.
   */
  override fun onStop() {
    super.onStop()
    Common.isAppInLive = false
    Timber.d("Is App Live in onStop ${Common.isAppInLive}")
  }

  /**
   * Shared navigation state and request codes, kept at class level so they survive activity
   * recreation.
   */
  companion object {
    private var TAG = "MainActivity"
    /**
     * Menu id of the fragment last loaded, or action_refresh while the bottom sheet was opened; 0
     * before any load.
     */
    var CURRENT_TAG = 0
    /**
     * Request code for the location tracking screen, used in startLocationTrackingActivity and
     * onActivityResult.
     */
    var LOCATION_REQ_CODE = 10100

    /**
     * Exposes CURRENT_TAG to other classes.
     */
    fun getCurrentTag(): Int {
      return this.CURRENT_TAG
    }

    /**
     * Request code matched in onActivityResult to reload the first tab after a session start.
     */
    private var SESSION_START_REQ_CODE = 10110
  }

  /**
   * Sticky subscription on the main thread, so an event posted while this screen is paused is
   * shown once it registers again. It shows a non-cancelable dialog with a looping ringtone; the
   * user can open the bill or close the alert, and otherwise it closes itself after about ten
   * seconds.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  fun showBillRecivedPopUpFunction(
    event: DeliveryBillRecived
  ) {

    //Heads Up Dialog for pending bills
    val dialoglayout = layoutInflater.inflate(R.layout.delivery_revicved_bottom_sheet, null)

    val builder = AlertDialog.Builder(this)
    builder.setView(dialoglayout)

    val alertDialog = builder.create()
    alertDialog.setCancelable(false)
    alertDialog.setCanceledOnTouchOutside(false)

    // The player loops until a button or the timer stops it, and is released in doFinally when the
    // timer completes or is disposed.
    val timerSong = MediaPlayer.create(this, R.raw.rigntione)
    timerSong.start()
    timerSong.isLooping = true

    // Ticks every 100 ms on the main thread until showBillRecivedPopUpFunctionLambda sees tick
    // 100; on completion the ringtone stops, the sticky event is removed so it is not delivered
    // again, and the dialog closes.
    countDownEvent = Observable.interval(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { aLong -> }
            .takeUntil { along -> showBillRecivedPopUpFunctionLambda(along) }
            .doOnComplete {
              timerSong.stop()
              EventBus.getDefault().removeStickyEvent(event)
              alertDialog.dismiss()
            }
            .doFinally { timerSong.release() }
            .subscribe()

    // Opening a bill stops the ringtone and removes the sticky event before navigating, so the
    // alert does not come back on the next resume.
    dialoglayout.findViewById<Button>(ViewIds.billOpen).setOnClickListener {
      timerSong.stop()
      EventBus.getDefault().removeStickyEvent(event)

      // Marketplace accounts go to the pending and on-the-way screen with the bill number; other
      // accounts go to the order details of that bill, opened on the "UD" status.
      if (preferenceService.isMarketPlace) {

        this.startActivity(
                Intent(this, PendingAndOntheWayActivity::class.java)
                        .putExtra("BillId", 0)
                        .putExtra("currentItem", BillListFragment.currentItem)
                        .putExtra("billNo", event.billNoId)
                        .putExtra("normalBills", false)
                        .putExtra("SelectedStatus", 0)
                                  )
      } else {
        Common.setNotification(true)
        // SelectedStatus is the position of "UD" in AppConstants' status code list.
        this.startActivity(
                Intent(this, OrderDetails::class.java)
                        .putExtra("BillId", event.billNoId?.toInt())
                        .putExtra("currentItem", "UD")
                        .putExtra("SelectedStatus", AppConstants.getStatusCodes().indexOf("UD"))
                          )
      }

      alertDialog.dismiss()
    }

    // Closing stops the ringtone and removes the event, same as opening, but does not navigate.
    dialoglayout.findViewById<Button>(ViewIds.billClose).setOnClickListener {
      timerSong.stop()
      EventBus.getDefault().removeStickyEvent(event)
      alertDialog.dismiss()
    }

    // Shown after both buttons are wired, while the timer already started above keeps counting.
    alertDialog.show()

  }
}
