/*
 * Hosts the location tracking screen, with permission and settings switches, an online/offline
 * banner and start/stop buttons, and drives a bound LocationUpdatesService. Pressing Start sends
 * an authentication request built from values in TrackerPreferences; a successful reply stores a
 * derived token in Common, and getTheAuthSession then asks the bound service for location updates.
 * Location broadcasts from the service reach a LocationUpdateReceiver that is registered in
 * onResume and removed in onPause; it fills the distance, start time and duration fields and
 * mirrors them into Common, and onStart restores the fields from there. The companion object holds
 * state that every instance shares: the auth flag, the pending call, the preference store and the
 * bound service. preferenceService must therefore be assigned, in onCreate or
 * startLocationTrackingService, before any code reads it.
 */
package com.rennero.locationtracker

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager

import com.rennero.locationtracker.common.Common
import com.rennero.locationtracker.databinding.ActivityLocationBinding
import com.rennero.locationtracker.entity.LocationDetails
import com.rennero.locationtracker.entity.LocationMaster
import com.rennero.locationtracker.entity.RequestParam
import com.rennero.locationtracker.model.LocationModelDataFromBroadCost
import com.rennero.locationtracker.receiver.NetworkManager
import com.rennero.locationtracker.receiver.NetworkManager.NetworkChangeListener
import com.rennero.locationtracker.viewModel.callback.ServiceStartCallback
import com.rennero.locationtracker.viewModel.locationTrackingAuth.APICAll
import com.rennero.locationtracker.viewModel.model.AuthTokenResponseFromServer
import com.rennero.locationtracker.viewModel.model.AuthTokenSendValues
import com.google.android.material.snackbar.Snackbar

import io.objectbox.Box
import io.reactivex.disposables.Disposable

import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * When the system creates the activity, both constructor parameters take their null defaults. The
 * init block copies the callback into the companion, so values passed when the class is built
 * directly reach companion-level state. The class listens for preference changes, service-start
 * callbacks and network changes through the interfaces it implements.
 */
class LocationServiceActivity(
    var context: Context? = null,
    var updateTextViewInActivitys: ServiceStartCallback? = null
) : Activity(), SharedPreferences.OnSharedPreferenceChangeListener,
    ServiceStartCallback, NetworkChangeListener {
    lateinit var activityLocationBinding: ActivityLocationBinding
    private var networkManager: NetworkManager? = null
    /**
     * Holds the network state from the previous onNetworkUpdate call and is used to detect a
     * change from offline to online. isOnlines holds the latest state and goes into each broadcast
     * model.
     */
    private var isOnline = false
    var isOnlines = false
    var snackbar: Snackbar? = null
    var alertDialog: AlertDialog? = null
    /**
     * Both boxes are opened when the instance is built, so LocationTrackerBox.boxStore must be
     * ready before the activity is created.
     */
    val locationMasterBox: Box<LocationMaster> = LocationTrackerBox.boxStore.boxFor(LocationMaster::class.java)
    val locationDetailsBox: Box<LocationDetails> = LocationTrackerBox.boxStore.boxFor(LocationDetails::class.java)
    /**
     * validatePermission maps indexes 0 to 3 of this list to the four switches, so the order of
     * LocationUtils.checkItems decides which switch shows which status.
     */
    val permissions: ArrayList<CheckItem> = LocationUtils.checkItems
    var ourUiCoroutines: Job? = null
    var disposable: Disposable? = null
    val manufacturer = Build.MANUFACTURER
    /**
     * Each *SwitchNormal flag holds the status validatePermission last gave its switch. When a
     * switch is turned on while its flag is true, the listener only clears the flag. When the flag
     * is false, it reacts by asking for permission or opening the battery settings.
     */
    var batterySwitchNormal = false
    var locationSwitchNormal = false
    var gpsSwitchNormal = false
    var autoStartSwitchNormal = false

    var mContext: Context? = null

    /**
     * Set through setAddNumberListener and called for each broadcast before the views are updated.
     * When it is null, the broadcast only updates the views.
     */
    private var getLocationUpdates: ((LocationModelDataFromBroadCost) -> Unit)? = null

    private var myReceiver: LocationUpdateReceiver? = null

    /**
     * True from onServiceConnected until onServiceDisconnected or onStop. onStop calls
     * unbindService only while it is true.
     */
    private var mBound = false

    lateinit var layoutRootforOthers: RelativeLayout

    /**
     * mService lives in the companion, so one binding is shared by all instances. It stays null
     * until the binding completes, and every mService?. call before then does nothing.
     */
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast only succeeds when the binder is the LocalBinder returned by
            // LocationUpdatesService.
            val binder = service as LocationUpdatesService.LocalBinder
            mService = binder.service
            mBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mService = null
            mBound = false
        }
    }


    /**
     * Returns the current state of the permissions needed.
     */
    private fun checkPermissions() = ContextCompat.checkSelfPermission(
        this,
        ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED


    /**
     * Registered in onResume and unregistered in onStop. Only the "requesting_location_updates"
     * key changes the tracking state shown; every other key is ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        // Update the buttons state depending on whether location updates are being requested.
        if (key == "requesting_location_updates") {
            setButtonsState(
                sharedPreferences.getBoolean(
                    "requesting_location_updates",
                    false
                ),
                false
            )
        }
    }


    // Starts location updates once the authentication has succeeded
    @SuppressLint("LogNotTimber")
    internal fun getTheAuthSession() {
        Log.d(TAG, "isAuthValid inide post delayed: $isAuthTokenValid")
        // There are three outcomes. If location is on and the token is valid, updates are
        // requested through the bound service. If the token is invalid but location is on, a
        // connection-error toast is shown. Otherwise, the location settings dialog opens.
        when {
            checkIfLocationIsEnabled() && isAuthTokenValid -> {
                val x = isMyServiceRunning(LocationUpdatesService::class.java)
                Log.e("onStart", x.toString())

                // If the service is not bound yet, no updates are requested and the shown state
                // stays as it was.
                mService?.let {

                    it.requestLocationUpdates()
                    setButtonsState(true, true)
                }
            }
            !isAuthTokenValid && checkIfLocationIsEnabled() -> {
                Toast.makeText(this, getString(R.string.error_connection), Toast.LENGTH_SHORT).show()
            }
            else -> {
                showGoToSettingsDialog()
            }
        }

        // Runs after each branch. It closes the loading dialog from
        // isAuthTokenValiedForotherProducts and clears the flag, so the next Start press
        // authenticates again.
        alertDialog?.dismiss()
        isAuthTokenValid = false


    }



    /**
     * Writes one broadcast's values into the three text fields. It also copies the start time and
     * distance into Common, so that onStart can refill the fields after the activity returns.
     */
    private fun getTheDataWithIteration(
        extraTime: String?,
        distance: Float?,
        startTime: String?
    ) {

        findViewById<TextView>(R.id.txtStartDateTime).text = startTime.toString()

        // Formats to three decimals in the default locale, so 1.23456f becomes "1.235". A null
        // distance is formatted as the text "null".
        findViewById<TextView>(R.id.txtTravelledKm).text = String.format("%.3f", distance)
        // The duration is worked out from the start-time text just written, so it reflects the
        // moment this broadcast arrives.
        findViewById<TextView>(R.id.txtTravelledDuration).text =
            LocationUtils.getElapsedTimeSince(findViewById<TextView>(R.id.txtStartDateTime).text.toString().trim())

        // A null start time is stored as the text "null".
        Common.textStartTime = startTime.toString()
        // A null distance leaves the earlier value in Common unchanged.
        distance?.let { Common.textDistanceTravled = it }
    }

    /**
     * OK starts the permission request. Cancel only shows a reminder toast, so the permission
     * stays missing until the user presses Start or a switch.
     */
    private fun initalPopUpDialogtoEnableLocation() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Enable Permission ...")
        builder.setMessage("Please Enable permission to track  live location for  tracking ..")
        builder.setPositiveButton(
            "ok"
        ) { dgalogInteface, _ ->
            requestPermissions()
            dgalogInteface.dismiss()
        }
        builder.setNegativeButton(
            "cancel"
        ) { dgalogInteface, _ ->
            toast("Please Enable Permission to Track your Location")
            dgalogInteface.dismiss()
        }
        // The builder shows the dialog without keeping a reference to it, so nothing here
        // dismisses it later.
        builder.show()
    }


    @SuppressLint("LogNotTimber")
    private fun isAuthTokenValiedForotherProducts(): Boolean {
        // Shows a blocking loading dialog and sends the session request asynchronously. The method
        // returns as soon as the call is queued. The outcome arrives in the callback, which sets
        // isAuthTokenValid and calls getTheAuthSession. The start button ignores the returned
        // value.
        var returnValue = false
        try {
            // Progress dialog that blocks further user actions while the request runs

            val layoutParams: WindowManager.LayoutParams
            // The dialog cannot be cancelled by the user. It is closed by each failure path below,
            // or by getTheAuthSession after a success.
            alertDialog =
                AlertDialog.Builder(this).setCancelable(false).setView(returnView())
                    .create()
            alertDialog?.show()
            // Copies the shown window's current attributes and changes only width and height, so
            // the dialog wraps the progress view instead of filling the screen.
            val window = alertDialog?.window
            if (window != null) {
                layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(alertDialog?.window?.attributes)
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                alertDialog?.window?.attributes = layoutParams
            }
            // This client carries body-level logging and a 60-second read timeout. It is attached
            // only when Common.isDebug is true; otherwise Retrofit builds its own default client.
            val httpLoggingInterceptor = HttpLoggingInterceptor()

            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            val httpClient =
                OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor).build()

            val builder = Retrofit.Builder()
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            builder.addConverterFactory(GsonConverterFactory.create())

            // An empty stored URL falls back to a fixed base URL. Retrofit's baseUrl throws for a
            // malformed value, and the catch block below handles that.
            val locationUrl = preferenceService.getLocationUrl().ifEmpty {
                "https://tracker-qa.example/"
            }

            // Callbacks run on the main thread, so they can dismiss the dialog and touch views
            // directly.
            builder.baseUrl(locationUrl).callbackExecutor(ContextCompat.getMainExecutor(this))

            if (Common.isDebug) {
                builder.client(httpClient)
            }

            val service = builder.build().create(APICAll::class.java)
            when {
                // The stored token is split on ':'. If any piece equals Common.GO_DELIVER,
                // getLoginInfos is called with a four-part key (outlet, token, salesman, skew
                // code). Otherwise getLoginInfo is called with a two-part key. For example, outlet
                // "O1" and token "T" give the Base64 of the UTF-8 text "O1:T", with no line breaks
                // because of NO_WRAP.
                preferenceService.getAuthToken().split(":").contains(Common.GO_DELIVER) -> {

                    val base64Key = Base64.encodeToString(
                        "${preferenceService.getOutletId()}:${preferenceService.getAuthToken()}:${preferenceService.getSalesmanId()}:${preferenceService.getSkewCode()}".toByteArray(
                            Charset.forName("UTF-8")
                        ), Base64.NO_WRAP
                    )
                    // The request body is the same in both branches; only the endpoint and the key
                    // differ.
                    createSessionRequest =
                        service.getLoginInfos(
                            base64Key,
                            AuthTokenSendValues(
                                5738,
                                null,
                                preferenceService.getSalesmanId(),
                                preferenceService.getOutletId(),
                                preferenceService.getSkewCode()
                            )
                        )
                }
                else -> {
                    val base64Key = Base64.encodeToString(
                        "${preferenceService.getOutletId()}:${preferenceService.getAuthToken()}".toByteArray(
                            Charset.forName("UTF-8")
                        ), Base64.NO_WRAP
                    )
                    createSessionRequest =
                        service.getLoginInfo(
                            base64Key,
                            AuthTokenSendValues(
                                5738,
                                null,
                                preferenceService.getSalesmanId(),
                                preferenceService.getOutletId(),
                                preferenceService.getSkewCode()
                            )
                        )
                }
            }

            // The call is stored in the shared companion field, so each auth attempt, including
            // the companion isAuthTokenValied, replaces the earlier one.
            createSessionRequest?.enqueue(object : Callback<AuthTokenResponseFromServer> {
                override fun onFailure(call: Call<AuthTokenResponseFromServer>, t: Throwable) {
                    returnValue = false
                    alertDialog?.dismiss()
                    Log.e(TAG, "onFailure: ${t.message}", t)
                }

                override fun onResponse(
                    call: Call<AuthTokenResponseFromServer>,
                    response: Response<AuthTokenResponseFromServer>
                ) {

                    if (response.isSuccessful && response.body() != null) {
                        val body = response.body()


                        // Success needs all of these: an HTTP success, a non-null body,
                        // body.status set to true and a code of exactly 200. A 201 reply with
                        // status true therefore counts as a failure.
                        if (body != null && body.status && response.code() == 200) {

                            // The new key joins outlet, the server's x_auth_token, salesman and
                            // skew code with ':' and is Base64 encoded. It is kept in
                            // Common.x_auth_token for later requests.
                            val base64Key = Base64.encodeToString(
                                "${preferenceService.getOutletId()}:${body.x_auth_token}:${preferenceService.getSalesmanId()}:${preferenceService.getSkewCode()}".toByteArray(
                                    Charset.forName("UTF-8")
                                ), Base64.NO_WRAP
                            )
                            Common.x_auth_token = base64Key
                            isAuthTokenValid = true

                            // getTheAuthSession closes the dialog and resets isAuthTokenValid
                            // after acting on it.
                            getTheAuthSession()
                        } else {
                            isAuthTokenValid = false
                            alertDialog?.dismiss()
                        }
                    } else {
                        isAuthTokenValid = false
                        alertDialog?.dismiss()
                    }
                }
            })
        } catch (e: Exception) {
            // Only errors thrown while building or queuing the request land here. Network errors
            // arrive through onFailure instead.
            returnValue = false
            Log.e(TAG, "isAuthTokenValied: ${e.message}", e)
            alertDialog?.dismiss()

        }
        return returnValue
    }

    /**
     * check if Battery optimization applied to this application or not
     * @return
     */
    private fun isIgnoringBatteryOptimizations(): Boolean {
        // Before API 23 there is no battery-optimization list, so the method reports true and the
        // battery item counts as satisfied.
        val pwrm = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val name = applicationContext.packageName
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pwrm.isIgnoringBatteryOptimizations(name)
        } else {
            true
        }
    }


    private fun makeCheckBox(gpsSwitch: Switch, status: Boolean) {
        // Setting isChecked runs the switch's checked-change listener whenever the value actually
        // changes.
        gpsSwitch.isChecked = status
    }


    private fun onbackPressed(it: View) {
        // Shared by the back image, so pressing it and the system back button both return the
        // tracking state.
        onBackPressed()
    }


    private fun repeatFun(): Job {
        // Launches one main-thread coroutine in a new scope that is not tied to the activity. If
        // Common.STOP_THE_RECURSION_FOR_TEXTVIEW is false, it waits six seconds once; otherwise it
        // cancels ourUiCoroutines. The coroutine itself never repeats.
        return CoroutineScope(Dispatchers.Main).launch {
            if (isActive && !Common.STOP_THE_RECURSION_FOR_TEXTVIEW) {
                delay(6000)
            } else if (isActive && Common.STOP_THE_RECURSION_FOR_TEXTVIEW) {
                ourUiCoroutines?.cancel()
            }
        }
    }


    /**
     * The answer comes back in onRequestPermissionsResult with REQUEST_PERMISSIONS_REQUEST_CODE.
     */
    private fun requestPermissions() {
        val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            ACCESS_FINE_LOCATION
        )

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.")

            // The snackbar stays until its OK action is pressed. The action has no body, so
            // pressing it only dismisses the snackbar.
            Snackbar.make(
                activityLocationBinding.anchorView,
                R.string.permission_rationale,
                Snackbar.LENGTH_INDEFINITE
            ).setAction(R.string.ok) {
            }.show()
            // On the rationale path the system prompt is shown and PermissionEnableActivity is
            // opened at once, without waiting for the user's answer.
            ActivityCompat.requestPermissions(
                this@LocationServiceActivity,
                arrayOf(ACCESS_FINE_LOCATION),
                REQUEST_PERMISSIONS_REQUEST_CODE
            )
            startActivity(Intent(this, PermissionEnableActivity::class.java))

        } else {

            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(
                this@LocationServiceActivity,
                arrayOf(ACCESS_FINE_LOCATION),
                REQUEST_PERMISSIONS_REQUEST_CODE
            )

        }
    }

    /**
     * Builds the loading dialog's content in code: an indeterminate spinner next to a "Loading
     * ..." label, centred in a horizontal row.
     */
    private fun returnView(): View {
        val linearLayout = LinearLayout(this)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        // Padding values are raw pixels, not dp, so the gap looks smaller on denser screens.
        val i = 30
        linearLayout.setPadding(i, i, i, i)
        linearLayout.gravity = Gravity.CENTER
        var linearLayoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayoutParam.gravity = Gravity.CENTER
        linearLayout.layoutParams = linearLayoutParam
        val progressBar = ProgressBar(this)
        progressBar.isIndeterminate = true
        progressBar.setPadding(0, 0, i, 0)
        progressBar.layoutParams = linearLayoutParam
        // The first params object is already used by both the row and the spinner, so the label
        // gets a new one and its settings do not affect them.
        linearLayoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayoutParam.gravity = Gravity.CENTER
        val tvText = TextView(this)
        tvText.text = "Loading ..."
        tvText.setTextColor(Color.parseColor("#000000"))
        tvText.textSize = 20f
        tvText.layoutParams = linearLayoutParam
        linearLayout.addView(progressBar)
        linearLayout.addView(tvText)
        return linearLayout
    }


    /**
     * trackingActive is the binding variable that onBackPressed, onPause, onDestroy and onStart
     * read back as the tracking state. When tracking starts, any running UI coroutine in
     * ourUiCoroutines is cancelled.
     */
    private fun setButtonsState(requestingLocationUpdates: Boolean, setDataStatus: Boolean) {
        if (requestingLocationUpdates) {
            activityLocationBinding.trackingActive = true
            if (ourUiCoroutines != null) {
                ourUiCoroutines?.cancel()
            }

        } else {

            activityLocationBinding.trackingActive = false
        }

    }


    /**
     * Shows a dialog that leads the user to the location settings.
     */
    private fun showGoToSettingsDialog() {
        // The dialog has no title and cannot be cancelled by the user. Only Enable and the
        // negative button close it.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_enable_location)
        dialog.setCancelable(false)
        val titleText = dialog.findViewById<TextView>(R.id.txtDialogTitle)
        titleText.text = getString(R.string.location_disabled_title)
        titleText.setTextColor(ContextCompat.getColor(this, R.color.primary))
        val messageText = dialog.findViewById<TextView>(R.id.txtDialogMessage)
        messageText.text = getString(R.string.location_disabled_message)
        messageText.setTextColor(ContextCompat.getColor(this, R.color.primary))
        val enableButton = dialog.findViewById<Button>(R.id.btnDialogPositive)
        enableButton.setTextColor(ContextCompat.getColor(this, R.color.dialog_button_color))
        enableButton.text = "Enable"
        enableButton.setOnClickListener {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // startActivity throws when no activity handles the location settings action. In that
            // case the user is told to open the settings by hand.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                toast("Navigate to Device Settings and enable Location feature.")
            }
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.btnDialogNegative).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Receives the location broadcasts sent by [LocationUpdatesService].
     */
    @SuppressLint("LogNotTimber")
    inner class LocationUpdateReceiver : BroadcastReceiver() {
        /**
         * The extra keys must match the names LocationUpdatesService uses when it sends the
         * broadcast. A missing extra is read as null.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val location: Location? =
                intent.getParcelableExtra("com.rennero.locationtracker.LocationUpdatesService.location")
            val distanceTravelTime =
                intent.getStringExtra("com.rennero.locationtracker.LocationUpdatesService.distanceTravelTime")
            val distanceTeralled =
                intent.getStringExtra("com.rennero.locationtracker.LocationUpdatesService.distanceTravel")
            val dateTime = intent.getStringExtra("com.rennero.locationtracker.LocationUpdatesService.datetime")
            // The listener gets the raw strings along with the online state current when the
            // broadcast arrives.
            getLocationUpdates?.invoke(
                LocationModelDataFromBroadCost(
                    dateTime,
                    distanceTeralled,
                    distanceTravelTime,
                    isOnlines
                )
            )



            // A distance string that is not a number makes toFloat throw inside onReceive. The
            // duration string is passed as extraTime.
            getTheDataWithIteration(distanceTravelTime, distanceTeralled?.toFloat(), dateTime)


        }


    }

    /**
     * Hands the current tracking state to the caller in the "status" extra with RESULT_OK and then
     * finishes. This replaces the default back behaviour.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra("status", activityLocationBinding.trackingActive)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later view access goes through this binding, so it must be created first.
        activityLocationBinding = DataBindingUtil.setContentView(this, R.layout.activity_location)

        window?.apply {
            statusBarColor = ContextCompat.getColor(this@LocationServiceActivity, R.color.primary)
        }
        // Created here because onResume registers it and onPause unregisters it with the !!
        // operator.
        myReceiver = LocationUpdateReceiver()

        networkManager = NetworkManager(this, this)

        // Must be set before storeRequestParams below and before any companion code reads it. It
        // is a companion lateinit, so reading it earlier throws.
        preferenceService = TrackerPreferences(this@LocationServiceActivity)
        layoutRootforOthers = findViewById(R.id.layoutRoot)

        // A launch with a request (newSessionIntent adds it only when valid) writes it into
        // preferences first, so the reads further down see the values from this launch.
        if (intent.extras != null) {
            // The cast to RequestParam? yields null when the extra is absent, as with an intent
            // from newSessionIntent that failed validation. In that case nothing is stored.
            val requestParam = intent.getSerializableExtra(EXTRAS_REQUEST_PARAM) as RequestParam?
            requestParam?.let { storeRequestParams(this, it) }

        }

        activityLocationBinding.bottomLayoutVisible = false
        // Runs before the switch listeners are attached below, so the switches are set to their
        // first values without triggering any reaction.
        validatePermission()

        // For this skew code the back icon and the start and stop button colours are changed.
        if (preferenceService.getSkewCode() == "520") {
            activityLocationBinding.backImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this@LocationServiceActivity,
                    R.drawable.ic_arrow_back_black
                )
            )
            activityLocationBinding.startButton.setBackgroundColor(
                ContextCompat.getColor(
                    this@LocationServiceActivity,
                    R.color.delivery_primary_color
                )
            )
            activityLocationBinding.stopButton.setBackgroundColor(
                ContextCompat.getColor(
                    this@LocationServiceActivity,
                    R.color.delivery_primary_color
                )
            )
            activityLocationBinding.stopButton.setTextColor(
                ContextCompat.getColor(
                    this@LocationServiceActivity,
                    R.color.delivery_secondary_color
                )
            )
            activityLocationBinding.startButton.setTextColor(
                ContextCompat.getColor(
                    this@LocationServiceActivity,
                    R.color.delivery_secondary_color
                )
            )
        }
        activityLocationBinding.backImage.setImageResource(R.drawable.ic_arrow_back_grey_24dp)
        activityLocationBinding.backImage.visibility = View.VISIBLE

        // If preferences say updates were being requested but the location permission is gone, it
        // is requested again.
        if (LocationUtils.isRequestingLocationUpdates(this)) {
            if (!checkPermissions()) {
                requestPermissions()
            }
        }

        activityLocationBinding.backImage.setOnClickListener {
            onbackPressed(it)
        }

        // Flips the bound visibility flag, then chooses the arrow icon from the bottom layout's
        // visibility.
        activityLocationBinding.toggleButton.setOnClickListener {
            activityLocationBinding.bottomLayoutVisible = !activityLocationBinding.bottomLayoutVisible
           
            if (activityLocationBinding.bottomLayout.visibility == View.VISIBLE) {
                activityLocationBinding.toggleImage.setImageResource(R.drawable.ic_keyboard_arrow_up_grey_24dp)
            } else {
                activityLocationBinding.toggleImage.setImageResource(R.drawable.ic_keyboard_arrow_down_grey_24dp)
            }
        }

        // Turning the switch off does nothing. Turning it on either consumes gpsSwitchNormal or
        // starts a permission request.
        activityLocationBinding.gpsSwitch.setOnCheckedChangeListener { _, p1 ->
            if (p1) {
                if (gpsSwitchNormal) {
                    gpsSwitchNormal = false
                } else {
                    requestPermissions()
                }

            }
        }

        // Follows the same pattern as the GPS switch, using locationSwitchNormal.
        activityLocationBinding.locationSwitchBox.setOnCheckedChangeListener { _, p1 ->
            if (p1) {
                if (locationSwitchNormal) {
                    locationSwitchNormal = false
                } else {
                    requestPermissions()
                }

            }
        }

        // Turning the switch on when its flag is false opens the battery-optimization settings
        // through checkBattery instead of requesting permission.
        activityLocationBinding.batterySwitchBox.setOnCheckedChangeListener { _, p1 ->
            if (p1) {
                if (batterySwitchNormal) {
                    batterySwitchNormal = false
                } else {
                    checkBattery()
                }

            }
        }

        // Only clears autoStartSwitchNormal. No settings screen is opened for this switch.
        activityLocationBinding.autoStartSwitch.setOnCheckedChangeListener { _, p1 ->
            if (p1) {
                if (autoStartSwitchNormal) {
                    autoStartSwitchNormal = false
                }

            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the last shown tracking state in Common after the screen is gone.
        Common.isLocationTrackingStarted = activityLocationBinding.trackingActive
    }

    /**
     * Online enables both buttons at full alpha 1.0. Offline disables them and dims them to 0.5.
     * The banner switches between green and red with matching text.
     */
    override fun onNetworkUpdate(isOnline: Boolean) {
        val alpha = if (isOnline) {
            1F
        } else {
            0.5F
        }

        activityLocationBinding.startButton.apply {
            isEnabled = isOnline
            this.alpha = alpha

        }
        isOnlines = isOnline
        activityLocationBinding.stopButton.apply {
            isEnabled = isOnline
            this.alpha = alpha
        }

        if (isOnline) {
            activityLocationBinding.statusText.text = getString(R.string.online)
            activityLocationBinding.statusBackground.apply {
                setBackgroundColor(ContextCompat.getColor(this@LocationServiceActivity, R.color.green))
            }
            activityLocationBinding.statusText.apply {
                setTextColor(ContextCompat.getColor(this@LocationServiceActivity, R.color.white))
            }

        } else {
            activityLocationBinding.statusBackground.apply {
                setBackgroundColor(ContextCompat.getColor(this@LocationServiceActivity, R.color.red))
            }
            activityLocationBinding.statusText.apply {
                setTextColor(ContextCompat.getColor(this@LocationServiceActivity, R.color.offline_text_color))
            }
            activityLocationBinding.statusText.text = getString(R.string.offline)
        }


        // The snackbar is dismissed only on a change from offline to online. onStart seeds
        // this.isOnline from the network manager.
        if (!this.isOnline && isOnline) {
            snackbar?.dismiss()

        }
        this.isOnline = isOnline


    }

    override fun onPause() {
        super.onPause()
        // The tracking state is saved on every pause as well as in onDestroy.
        Common.isLocationTrackingStarted = activityLocationBinding.trackingActive

        // Paired with the registration in onResume, so broadcasts only update the views while the
        // screen is in front.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver!!)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        Log.i(TAG, "onRequestPermissionResult")
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            when {
                grantResults.isEmpty() -> {
                    // If user interaction was interrupted, the permission request is cancelled and you
                    // receive empty arrays.
                    Log.i(TAG, "User interaction was cancelled.")
                }
                // Only one permission is requested, so only the first result is checked.
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    // Permission granted.
                    when {
                        // On the first request after onStart found the permission missing: if
                        // location is off, the settings dialog is shown once and the flag is
                        // cleared.
                        !checkIfLocationIsEnabled() && Common.isFirstTime -> {
                            showGoToSettingsDialog()
                            Common.isFirstTime = false
                            return
                        }
                    }

                    when {
                        // If location is already on during the first request, the method returns
                        // without starting tracking, so the user must press Start. isFirstTime
                        // stays true.
                        checkIfLocationIsEnabled() && Common.isFirstTime -> {
                            return
                        }
                    }


                    when {
                        // Uses the same three-way choice as getTheAuthSession but does not close a
                        // dialog or reset isAuthTokenValid.
                        checkIfLocationIsEnabled() && isAuthTokenValid -> {
                            val x = isMyServiceRunning(LocationUpdatesService::class.java)
                            Log.e("onStart", x.toString())

                            mService?.let {
                                it.requestLocationUpdates()
                                setButtonsState(true, true)
                            }
                        }
                        !isAuthTokenValid && checkIfLocationIsEnabled() -> {

                            Toast.makeText(this, getString(R.string.error_connection), Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            showGoToSettingsDialog()
                        }
                    }


                }
                else -> {
                    // Permission denied.
                    setButtonsState(false, false)

                    // After a denial the app's details screen opens, where the permission can be
                    // granted by hand.
                    Toast.makeText(this, R.string.error_go_to_settings_for_permission, Toast.LENGTH_LONG)
                        .show()
                    // Build intent that displays the App settings screen.
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Paired with the unregister call in onStop.
        PreferenceManager.getDefaultSharedPreferences(this)
            .registerOnSharedPreferenceChangeListener(this)

        // The action must match the one LocationUpdatesService broadcasts with.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            myReceiver!!,
            IntentFilter("com.rennero.locationtracker.LocationUpdatesService.broadcast")
        )
    }

    override fun onStart() {
        super.onStart()
        // networkManager is set in onCreate, so the !! operator holds after a normal creation.
        isOnline = networkManager?.checkNetworkAvailable()!!
        networkManager?.onResume()

        // Marks the first-request path that onRequestPermissionsResult checks before acting on a
        // grant.
        if (!checkPermissions()) {
            Common.isFirstTime = true
            initalPopUpDialogtoEnableLocation()
        }


        // Nothing happens while isAuthTokenValid is already true. Otherwise, with the permission
        // granted, the press authenticates when location is on and opens the settings dialog when
        // it is off.
        activityLocationBinding.startButton.setOnClickListener {
            if (!checkPermissions()) {
                initalPopUpDialogtoEnableLocation()
            } else {
                if (!isAuthTokenValid) {
                    if (checkIfLocationIsEnabled()) {
                        isAuthTokenValiedForotherProducts()

                    } else {
                        showGoToSettingsDialog()
                    }

                }
            }

        }

        // Stopping clears the shown state and the Common flag at once. The service is only asked
        // to remove updates if it is bound.
        activityLocationBinding.stopButton.setOnClickListener {
            setButtonsState(false, false)
            Common.isLocationTrackingStarted = false
            mService?.removeLocationUpdates()
        }

        // Tracking is shown as active only when preferences say updates are requested and the
        // service is running.
        setButtonsState(
            LocationUtils.isRequestingLocationUpdates(this) && isMyServiceRunning(LocationUpdatesService::class.java),
            false
        )
        if (activityLocationBinding.trackingActive

        ) {
            activityLocationBinding.txtStartDateTime.text = Common.textStartTime
            // Appends a unit, so a stored 2.5 becomes "2.500 Km".
            activityLocationBinding.txtTravelledKm.text =
            String.format("%.3f", Common.textDistanceTravled).let { "$it Km" }
            activityLocationBinding.txtTravelledDuration.text =
                LocationUtils.getElapsedTimeSince(
                    activityLocationBinding.txtStartDateTime.text.toString().trim()
                )
        }






        if (!isMyServiceRunning(LocationServiceActivity::class.java)) {
            LocationUpdatesService(this)
            // BIND_AUTO_CREATE creates the service if needed. mServiceConnection then sets
            // mService and mBound.
            bindService(
                Intent(this, LocationUpdatesService::class.java),
                mServiceConnection,
                Context.BIND_AUTO_CREATE
            )
        }


    }

    override fun onStop() {

        when {
            mBound -> {
                // Unbinds only when bound. mBound is cleared here because onServiceDisconnected is
                // not called for a deliberate unbind.
                unbindService(mServiceConnection)
                mBound = false
            }
        }
        networkManager?.onPause()
        PreferenceManager.getDefaultSharedPreferences(this)
            .unregisterOnSharedPreferenceChangeListener(this)

        // super.onStop runs last, after the connection and the listeners are released.
        super.onStop()
    }

    private fun validatePermission() {
        // Replaces each item's status with a live check. Unknown actions count as false. The
        // auto-start item is true when the lower-cased manufacturer, for example "ABC" becoming
        // "abc", appears in LocationUtils.autoStartManufactures.
        LocationUtils.checkItems.forEachIndexed { index, checkitem ->
            var status = true
            when (checkitem.action) {
                ACCESS_FINE_LOCATION -> status = checkPermission(ACCESS_FINE_LOCATION)
                "AUTO_START_STATUS" -> {
                    status =
                            manufacturer.toLowerCase(Locale.ENGLISH) in LocationUtils.autoStartManufactures
                }

                "BATTERY_OPTIMIZATION_STATUS" -> status = isIgnoringBatteryOptimizations()
                "GPS_STATUS" -> status = checkIfLocationIsEnabled()
                else -> status = false
            }
            permissions[index].status = status
        }

        // Items past index 3 have no switch and are skipped. Each switch's flag takes the same
        // status as its checked state.
        permissions.forEachIndexed { index, checkItem ->
            when (index) {
                0 -> {
                    makeCheckBox(activityLocationBinding.gpsSwitch, checkItem.status)
                    gpsSwitchNormal = checkItem.status

                }
                1 -> {
                    makeCheckBox(activityLocationBinding.locationSwitchBox, checkItem.status)
                    locationSwitchNormal = checkItem.status

                }
                2 -> {
                    makeCheckBox(activityLocationBinding.batterySwitchBox, checkItem.status)
                    batterySwitchNormal = checkItem.status

                }
                3 -> {
                    makeCheckBox(activityLocationBinding.autoStartSwitch, checkItem.status)
                    autoStartSwitchNormal = checkItem.status

                }
            }
        }

    }


    @SuppressLint("BatteryLife")
    fun checkBattery() {
        // Acts only on API 23 and up when the app is still being optimized. The toast spells out
        // the path, because the opened screen lists all apps rather than this one alone.
        if (!isIgnoringBatteryOptimizations() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val appName = resources.getString(R.string.app_name)
            Toast.makeText(
                applicationContext, "Battery optimization -> All apps -> " +
                        "$appName -> Don't optimize", Toast.LENGTH_LONG
            ).show()
            val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            startActivity(intent)
        }
    }

    /**
     * Takes a View parameter, the shape Android needs for a handler named in a layout's onClick
     * attribute.
     */
    fun openPermissionActivity(view: View) {
        startActivity(Intent(this@LocationServiceActivity, PermissionActivity::class.java))
    }

    // constructor
    init {

        // Writes the private companion field, so the latest constructed instance decides which
        // callback companion code sees.
        mContext = context
        Companion.updateTextViewInActivity = updateTextViewInActivitys
    }

    /**
     * Sets the listener that receives the location data from the broadcasts.
     */
    fun setAddNumberListener(function: (LocationModelDataFromBroadCost) -> Unit) {
        // Replaces any earlier listener; only one receives broadcasts.
        getLocationUpdates = function

    }

    fun updateTextView(locationMaster: LocationMaster) {

    }

    /**
     * if the location updating is successfull from the service , call-back is send to iniciate other action
     */
    override fun startTheService(isAbletoStart: Boolean) {

    }


    /**
     * Fields here are shared by all instances and outlive any single activity within the process.
     */
    companion object {
        /**
         * Code used in requesting runtime permissions.
         */
        private const val REQUEST_PERMISSIONS_REQUEST_CODE = 34

        val TAG: String = LocationServiceActivity::class.java.simpleName


        /**
         * Whether the last authentication request succeeded
         */
        internal var isAuthTokenValid = false

        /**
         * Holds the most recent session call, replaced by each authentication attempt.
         */
        var createSessionRequest: Call<AuthTokenResponseFromServer>? = null


        /**
         * Assigned in onCreate or startLocationTrackingService. Reading it first throws because it
         * is lateinit.
         */
        lateinit var preferenceService: TrackerPreferences

        private var updateTextViewInActivity: ServiceStartCallback? = null

        private var mService: LocationUpdatesService? = null


        /**
         * The request code for the battery exception intent.
         */
        const val IGNORE_BATTERY_OPTIMIZATION_REQUEST = 1002

        /**
         * Key of the [RequestParam] extra in the launching [Intent]
         */
        const val EXTRAS_REQUEST_PARAM = "request_param"


        /**
         * A valid parameter set is attached along with status RESULT_OK and "Success". An invalid
         * one gets RESULT_CANCELED and an error message but no RequestParam, so onCreate stores
         * nothing for it.
         */
        fun newSessionIntent(context: Context, requestParam: RequestParam): Intent {


            val intent = Intent(context, LocationServiceActivity::class.java)
            val bundle = Bundle()
            if (requestParam.validateParam()) {
                bundle.putSerializable(EXTRAS_REQUEST_PARAM, requestParam)
                bundle.putInt("status", Activity.RESULT_OK)
                bundle.putString("message", "Success")
                intent.putExtras(bundle)
            } else {
                bundle.putInt("status",Activity.RESULT_CANCELED)
                bundle.putString("message", "Error in createSessionRequest param")
                intent.putExtras(bundle)
            }

            return intent
        }


        fun storeRequestParams(context: Context, requestParams: RequestParam) {

            // Null fields are stored as empty strings. An empty URL later triggers the fallback
            // base URL.
            preferenceService.setSalesmanId(requestParams.salesManId ?: "")
            preferenceService.setSkewCode(requestParams.skewCode ?: "")
            preferenceService.setOutletId(requestParams.outletCustomerID ?: "")
            preferenceService.setPackageName(requestParams.packageName ?: "")
            preferenceService.setLocationUrl(requestParams.locationTrackerUrl ?: "")
            preferenceService.setAuthToken(requestParams.locationTrackerAuthToken ?: "")
            preferenceService.setUserName(requestParams.salesManName ?: "")


            // Common.isDebug decides whether the instance client logs bodies and whether the
            // companion client logs at all.
            Common.isDebug = requestParams.buildConfigModel
            // These values are read back from preferences after the writes above, so Common
            // matches what was stored.
            Common.x_auth_token_from_intent = preferenceService.getAuthToken()
            Common.location_tracking_url = preferenceService.getLocationUrl()


        }

        /**
         * Authenticates without showing any UI. Every callback path and the catch block call
         * startTheService(true), so the callback learns only that the attempt finished; it must
         * read isAuthTokenValid to learn whether it succeeded.
         */
        fun isAuthTokenValied(
            context: Context,
            updateTextViewInActivitys: ServiceStartCallback
        ) {

            try {
                val httpLoggingInterceptor = HttpLoggingInterceptor()

                // Request bodies and headers carry the auth token, so they are only logged in debug builds
                httpLoggingInterceptor.level = if (Common.isDebug) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }

                // Unlike the instance method, this client is always attached and keeps OkHttp's
                // default timeouts.
                val httpClient = OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build()

                val builder = Retrofit.Builder()
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                builder.addConverterFactory(GsonConverterFactory.create())

                // An empty stored URL falls back to the address decoded from Common.URL.
                val locationUrl = preferenceService.getLocationUrl().ifEmpty {
                    String(Base64.decode(Common.URL, Base64.DEFAULT))
                }

                builder.baseUrl(locationUrl)
                builder.client(httpClient)

                val service = builder.build().create(APICAll::class.java)

                when {
                    // Both branches build the same two-part key; only the endpoint differs.
                    preferenceService.getAuthToken().split(":").contains(Common.GO_DELIVER) -> {
                        val base64Key = Base64.encodeToString(
                            "${preferenceService.getOutletId()}:${preferenceService.getAuthToken()}".toByteArray(
                                Charset.forName("UTF-8")
                            ), Base64.NO_WRAP
                        )
                        createSessionRequest =
                            service.getLoginInfos(
                                base64Key,
                                AuthTokenSendValues(
                                    5738,
                                    null,
                                    preferenceService.getSalesmanId(),
                                    preferenceService.getOutletId(),
                                    preferenceService.getSkewCode()
                                )
                            )
                    }
                    else -> {
                        val base64Key = Base64.encodeToString(
                            "${preferenceService.getOutletId()}:${preferenceService.getAuthToken()}".toByteArray(
                                Charset.forName("UTF-8")
                            ), Base64.NO_WRAP
                        )
                        createSessionRequest =
                            service.getLoginInfo(
                                base64Key,
                                AuthTokenSendValues(
                                    5738,
                                    null,
                                    preferenceService.getSalesmanId(),
                                    preferenceService.getOutletId(),
                                    preferenceService.getSkewCode()
                                )
                            )
                    }
                }

                createSessionRequest?.enqueue(object : Callback<AuthTokenResponseFromServer> {

                    override fun onFailure(call: Call<AuthTokenResponseFromServer>, t: Throwable) {
                        isAuthTokenValid = false
                        Log.e(TAG, "onFailure: ${t.message}", t)
                        // A network failure is still reported with true, with isAuthTokenValid
                        // cleared.
                        updateTextViewInActivitys.startTheService(true)
                    }

                    @SuppressLint("LogNotTimber")
                    override fun onResponse(
                        call: Call<AuthTokenResponseFromServer>,
                        response: Response<AuthTokenResponseFromServer>
                    ) {
                        if (response.isSuccessful && response.body() != null) {
                            val body = response.body()
                            // Success uses the same test as the instance method: an HTTP success,
                            // a non-null body, body.status true and a code of exactly 200.
                            if (body != null && body.status && response.code() == 200) {

                                val base64Key = Base64.encodeToString(
                                    "${preferenceService.getOutletId()}:${body.x_auth_token}:${preferenceService.getSalesmanId()}:${preferenceService.getSkewCode()}".toByteArray(
                                        Charset.forName("UTF-8")
                                    ), Base64.NO_WRAP
                                )
                                // Builds the same four-part key from the server token as the
                                // instance method does.
                                Common.x_auth_token = base64Key
                                isAuthTokenValid = true
                                updateTextViewInActivitys.startTheService(true)
                            } else {
                                isAuthTokenValid = false
                                updateTextViewInActivitys.startTheService(true)
                            }
                        } else {
                            isAuthTokenValid = false
                            updateTextViewInActivitys.startTheService(true)
                        }
                    }
                })
            } catch (e: Exception) {
                Log.e(TAG, "isAuthTokenValied: ${e.message}", e)
                isAuthTokenValid = false
                updateTextViewInActivitys.startTheService(true)

            }
        }


    }


    /**
     * A member function that needs an instance built with a callback. The !! operator throws if
     * updateTextViewInActivitys is null. Valid parameters are stored and then authenticated.
     * Invalid ones are reported at once with startTheService(false), the only path here that
     * passes false.
     */
    fun startLocationTrackingService(context: Context, requestParam: RequestParam, className: String) {
        if (requestParam.validateParam()) {
            // Assigned before storeRequestParams because that function writes through the
            // companion preference store.
            preferenceService = TrackerPreferences(context)
            storeRequestParams(context, requestParam)
            isAuthTokenValied(context, updateTextViewInActivitys!!)
        } else {
            updateTextViewInActivitys?.startTheService(false)
        }

    }


}
