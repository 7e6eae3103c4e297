/*
 * Runs location tracking as an Android service that receives fused location updates, about every
 * 30 seconds and never faster than every 20, and writes each fix into the newest session record in
 * an ObjectBox store, opening a new record with a start event when none is open. While clients are
 * bound it stays in the background. When the last client unbinds outside a configuration change,
 * with updates still requested, it becomes a foreground service whose notification tap stops
 * tracking through onStartCommand. Each fix updates shared counters in Common, is handed to
 * LocationDataDispatcher and is sent as a local broadcast. onCreate must run first, since it
 * builds the client, callback, request, boxes, controller and preferences that every other path
 * uses.
 */
package com.rennero.locationtracker

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.rennero.locationtracker.common.Common
import com.rennero.locationtracker.entity.Event
import com.rennero.locationtracker.entity.LocationDetails
import com.rennero.locationtracker.entity.LocationMaster
import com.rennero.locationtracker.entity.LocationDataRequest.LocationDetails as LocationDetails2
import com.rennero.locationtracker.model.LocationModelDataFromBroadCost
import com.rennero.locationtracker.viewModel.ViewModelMarker
import com.rennero.locationtracker.viewModel.callback.CallbackMarker
import com.rennero.locationtracker.viewModel.callback.ServiceStartCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson

import io.objectbox.Box
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import kotlin.math.roundToInt

/**
 * The system creates services through the no-argument constructor that Kotlin generates when every
 * parameter has a default, so in that case updateTextView and updateTextViews both start as null.
 */
class LocationUpdatesService(var updateTextView: ServiceStartCallback? = null) : Service(),
    ViewModelMarker,
    CallbackMarker {

    companion object {
        val TAG: String = LocationUpdatesService::class.java.simpleName
        private const val PACKAGE_NAME = "com.rennero.locationtracker.LocationUpdatesService"

        /**
         * The id of the channel for notifications.
         */
        private const val CHANNEL_ID = "channel_01"
        /**
         * Action of the local broadcast sent for every fix in onlocation; the EXTRA_ keys below
         * share the PACKAGE_NAME prefix so they cannot collide with other apps' extras.
         */
        const val ACTION_BROADCAST = "$PACKAGE_NAME.broadcast"
        const val EXTRA_LOCATION = "$PACKAGE_NAME.location"
        /**
         * EXTRA_TIME carries the whole seconds between this fix and the previous one,
         * EXTRA_DISTANCE the session total in kilometres formatted by formatDistance, and
         * EXTRA_STARTTIME the session start, all as strings.
         */
        const val EXTRA_TIME = "$PACKAGE_NAME.distanceTravelTime"
        const val EXTRA_DISTANCE = "$PACKAGE_NAME.distanceTravel"
        const val EXTRA_STARTTIME = "$PACKAGE_NAME.datetime"
        const val EXTRA_ONLINE = "$PACKAGE_NAME.isOnline"
        /**
         * Put on the notification's PendingIntent; onStartCommand stops tracking when it is true.
         * EXTRA_STARTED_IN_FOREGROUND is put on the intent passed to startForegroundService, so
         * that onStartCommand calls startForeground as that start mode requires.
         */
        const val EXTRA_STARTED_FROM_NOTIFICATION = "$PACKAGE_NAME.started_from_notification"
        private const val EXTRA_STARTED_IN_FOREGROUND = "$PACKAGE_NAME.started_in_foreground"

        /**
         * The desired interval for location updates. Inexact. Updates may be more or less frequent.
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 1000 * 30L

        /**
         * The fastest rate for active location updates. Updates will never be more frequent
         * than this value.
         */
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 1000 * 20L

        /**
         * The identifier for the notification displayed for the foreground service.
         */
        private const val NOTIFICATION_ID = 12345678
    }

    /**
     * Assigned in onCreate; onlocation dispatches one LocationModelDataFromBroadCost per fix
     * through it.
     */
    lateinit var locationTrackingCallBackClass: LocationDataDispatcher
    /**
     * Set by onConfigurationChanged and cleared by onBind and onRebind; onUnbind reads it so that
     * an unbind caused by a rotation does not turn the service into a foreground service.
     */
    private var mChangingConfiguration: Boolean = false

    /**
     * Assigned in onCreate; supplies the ids, user name and skew code written into each new
     * session record.
     */
    lateinit var preferenceService: TrackerPreferences
    /**
     * Start time of the current session, copied from the open record or set when a record is
     * created, then broadcast and dispatched with every fix.
     */
    var startDatetime: String = ""

    /** The current location.  */
    private var mLocation: Location? = null

    private var mFusedLocationClient: FusedLocationProviderClient? = null

    private var mLocationCallback: LocationCallback? = null

    private var mNotificationManager: NotificationManager? = null

    /**
     * Bound to the HandlerThread created in onCreate; onDestroy clears its queue and quits its
     * looper, which ends that thread.
     */
    private var mServiceHandler: Handler? = null

    /**
     * The current location request.
     */
    private var mLocationRequest: LocationRequest? = null

    var lastLocation: Location? = null

    var lastLocationDirection: String = ""

    var updateTextViews = updateTextView

    /**
     * Both boxes come from the shared LocationTrackerBox store in onCreate; every read goes
     * through `all`, which loads the whole list, and the last element is taken as the current
     * session.
     */
    var locationMasterBox: Box<LocationMaster>? = null
    var locationDetailsBox: Box<LocationDetails>? = null

    private val mBinder = LocalBinder()
    /**
     * Built in onCreate with this service in all three argument positions; onStartCommand starts
     * or stops it, and removeLocationUpdates asks it to send all data.
     */
    private var trackingController: TrackingController? = null


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mChangingConfiguration = true
    }

    /**
     * The order matters: the request must exist before requestLocation dereferences it with !!,
     * and the boxes and preferences must exist before the first fix reaches onlocation.
     */
    override fun onCreate() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationTrackingCallBackClass = LocationDataDispatcher(this)
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                onlocation(locationResult.lastLocation)
                Log.e(TAG, "onLocationResult: " +  locationResult.lastLocation)
            }
        }

        createLocationRequest()
        // Asynchronous: mLocation is set only when the task completes, and stays null if no cached
        // location exists.
        getmLocation()

        val handlerThread = HandlerThread(TAG)
        handlerThread.start()
        mServiceHandler = Handler(handlerThread.looper)
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26, and a notification posted with CHANNEL_ID
        // there needs this channel created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "GoTracker"  // Name of Notification Channel
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mNotificationManager!!.createNotificationChannel(mChannel)

        }

        locationMasterBox = LocationTrackerBox.boxStore.boxFor(LocationMaster::class.java)
        locationDetailsBox = LocationTrackerBox.boxStore.boxFor(LocationDetails::class.java)

        trackingController = TrackingController(this,this,this)
        preferenceService = TrackerPreferences(this)

    }

    /**
     * A null intent, which START_STICKY produces when the system recreates the service, reads as
     * false for both extras, so it only restarts the controller without going foreground.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(TAG, "Service started")
        val startedFromNotification = intent?.getBooleanExtra(EXTRA_STARTED_FROM_NOTIFICATION, false) == true

        // A tap on the notification: updates are removed first, which closes the open session and
        // sends data through the controller, then the service stops and the controller is stopped.
        if (startedFromNotification) {
            removeLocationUpdates()
            stopSelf()
            trackingController?.stop()
        }
        else
        {
            // Only starts issued by requestLocationUpdates from the background on API 26+ carry
            // this extra.
            if (intent?.getBooleanExtra(EXTRA_STARTED_IN_FOREGROUND, false) == true)
                startForeground(NOTIFICATION_ID, getNotification())
            trackingController?.start()
        }

        return Service.START_STICKY
    }

    /**
     * Checks whether the last stored session is still open (its end time is "0"),
     * in which case it has to be closed before a new one starts.
     */
    private fun checkSessionExists(): Boolean {
        // Empty box gives false; otherwise only the newest record decides, and an end time of
        // exactly "0" marks it open.
        if (locationMasterBox?.all?.isNotEmpty() == true) {
        val endDatetime = locationMasterBox?.all?.last()?.endDateTime
       return endDatetime == "0"
        }
        else
            return false
    }

    /**
     * Removes the foreground notification and clears STOP_THE_RECURSION_FOR_TEXTVIEW, which
     * onUnbind sets, so the flag is set only while the service runs in the foreground without a
     * bound client.
     */
    override fun onBind(intent: Intent): IBinder? {
        // Called when a client binds with this service. The service should cease to be a
        // foreground service when that happens.
        Log.i(TAG, "in onBind()")
        stopForeground(true)
        mChangingConfiguration = false
        Common.STOP_THE_RECURSION_FOR_TEXTVIEW = false
        return mBinder
    }

    override fun onRebind(intent: Intent) {
        // Called when a client binds once again with this service. The service should cease
        // to be a foreground service when that happens.
        Log.i(TAG, "in onRebind()")
        stopForeground(true)
        mChangingConfiguration = false
        Common.STOP_THE_RECURSION_FOR_TEXTVIEW = false
        super.onRebind(intent)
    }


    /**
     * Example: an activity rotating unbinds with mChangingConfiguration true, so nothing happens;
     * an activity closing while updates are requested promotes the service to the foreground.
     */
    override fun onUnbind(intent: Intent): Boolean {
        Log.i(TAG, "Last client unbound from service")

        // Called when the last client unbinds from this service. If this method is called due
        // to a configuration change, we do nothing. Otherwise, we make this service a
        // foreground service.
        if (!mChangingConfiguration && LocationUtils.isRequestingLocationUpdates(this)) {
            Log.i(TAG, "Starting foreground service")
            startForeground(NOTIFICATION_ID, getNotification())

            Common.STOP_THE_RECURSION_FOR_TEXTVIEW = true

        }
        return true // Ensures onRebind() is called when a client re-binds.
    }

    override fun onDestroy(){
        if (mServiceHandler != null) {
            mServiceHandler!!.removeCallbacksAndMessages(null)
            mServiceHandler!!.looper.quit()
        }
        Log.e(TAG, "Service destroyed "+ LocationUtils.isRequestingLocationUpdates(this))
    }


    /**
     * Makes a request for location updates. A `SecurityException` is only logged.
     * An open session left from before is closed first.
     */

    fun requestLocationUpdates(ctx: Context? = this,isCallFromBackground:Boolean = false) {
        // ctx defaults to this service, but callers may pass another context; a null ctx returns
        // before any state changes.
        Log.i(TAG, "Requesting location updates")

        if(ctx == null) {
            Log.e(TAG, "Requesting location updates ctx null")
            return
        }
        // The flag is stored before the service starts so that a later onUnbind sees that updates
        // are requested.
        LocationUtils.setRequestingLocationUpdates(ctx, true)

        if (isCallFromBackground && Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O)
            ctx.startForegroundService(Intent(ctx.applicationContext, LocationUpdatesService::class.java).putExtra(EXTRA_STARTED_IN_FOREGROUND, true))
        else
            ctx.startService(Intent(ctx.applicationContext, LocationUpdatesService::class.java))

        // Closing an open session here makes the next fix find no end time "0", so onlocation
        // opens a fresh session record.
        if(checkSessionExists())
        {

            closeExistingSession()
        }

        // The callback runs on the looper of the calling thread.
        requestLocation(ctx=ctx)
    }

    /**
     * Only call this when the box holds at least one record, since Kotlin's last() throws on an
     * empty list; checkSessionExists guards the one caller.
     */
    private fun closeExistingSession() {
        val previousMaster = locationMasterBox?.all?.last()
        if (previousMaster != null) {
            val endMaster = closeExistingSessionData(previousMaster)
            if (endMaster != null) {
                // endMaster is the same object as previousMaster because apply returns its
                // receiver, so the check always passes and put overwrites the stored record with
                // the same id.
                locationMasterBox?.put(endMaster)
            }
        }
    }

    /**
     * The end coordinates copy the current ones, so the session ends at its last stored fix;
     * unlike removeLocationUpdates, no stop event is added.
     */
    private fun closeExistingSessionData(master: LocationMaster): LocationMaster? = master.apply {
        endDateTime = LocationUtils.currentDateTime
        endLatitude = currentLatitude
        endLongitude = currentLongitude
    }

    fun removeLocationUpdates() {
        Log.i(TAG, "Removing location updates")
        try {

            var endMaster:LocationMaster? = null
            val masters = locationMasterBox?.all
            if ((masters?.size ?: 0) > 0) {
                val endDatetime = masters?.last()?.endDateTime
                // For an open session, a SessionStop event with distance and current coordinates
                // is serialised to JSON by Gson, stored in a new LocationDetails, attached to the
                // record and saved together with the closed record.
                if( endDatetime == "0") {
                     endMaster = locationMasterBox?.all?.last()
                    endMaster?.endDateTime = LocationUtils.currentDateTime
                    // If the record has no current coordinates, the string "0.0" is used instead.
                    endMaster?.endLatitude = endMaster?.currentLatitude ?: "0.0"
                    endMaster?.endLongitude = endMaster?.currentLongitude ?: "0.0"

                    //# Event Section

                    val locDetails =  LocationDetails()
                    val details = LocationDetails2()
                    val newListItem = Event(2,"SessionStop", "Session ended at ${LocationUtils.currentDateTime}")
                    details.event.add(newListItem)
                    details.dateTime =  LocationUtils.currentDateTime
                    details.distance = endMaster?.distance ?: 0.0
                    details.latitude = endMaster?.currentLatitude ?: "0.0"
                    details.longitude = endMaster?.currentLongitude ?: "0.0"
                    val gsonParser = Gson()
                    val jsonSting = gsonParser.toJson(details)
                    locDetails.locationData = jsonSting
                    endMaster?.locationDetails?.add(locDetails)

                    locationMasterBox?.put(endMaster)
                }
            }
            // Unsubscribes the same callback object passed in requestLocation, then persists that
            // updates are off.
            mFusedLocationClient?.removeLocationUpdates(mLocationCallback!!)
            LocationUtils.setRequestingLocationUpdates(this, false)

            // Resets the shared counters. The previous coordinates become empty, and the next fix
            // opens a new session that sets them again before any distance is computed from them.
            Common.textDistanceTravled = 0.0f
            Common.textDistanceTimeTravled = ""
            Common.textStartTime = ""
            Common.isStillInSamePlace = false
            Common.totalDistance = 0.0
            Common.previous_latitude = ""
            Common.previous_longitude= ""

            // Runs after the session is closed and the counters are reset, so the controller sends
            // data that already includes the stop event.
            trackingController!!.sendAllData()

        } catch (unlikely: SecurityException) {
            LocationUtils.setRequestingLocationUpdates(this, false)
            Log.e(TAG, "Lost location permission. Could not remove updates. $unlikely")
        } catch (unlikely: Exception) {
            Log.e(TAG, "Exception. ${unlikely.localizedMessage}")
        }

    }

    /**
     * Returns the [Notification] used as part of the foreground service.
     */
    fun getNotification(): Notification {
        // Tapping the notification sends this intent back to the service with
        // EXTRA_STARTED_FROM_NOTIFICATION, which stops tracking.
        val intent = Intent(this, LocationUpdatesService::class.java)

        // The text reflects mLocation at the moment the notification is built.
        val text = LocationUtils.formatLocation(mLocation)

        // Extra to help us figure out if we arrived in onStartCommand via the notification or not.
        intent.putExtra(EXTRA_STARTED_FROM_NOTIFICATION, true)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras; FLAG_IMMUTABLE is added only from API 23.
        val servicePendingIntent = PendingIntent.getService(this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0))

        // setPriority applies below API 26; from API 26 the channel's IMPORTANCE_DEFAULT governs
        // instead.
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("GoTracker Running")
            .setOngoing(true)
            .setPriority(Notification.PRIORITY_HIGH)
            .setSmallIcon(NotificationIcons.icon)
            .setContentText(text)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(servicePendingIntent)

        // Set the Channel ID for Android O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID) // Channel ID
        }

      return  builder.build()
    }


    /**
     * If the permission is missing, the requesting flag is cleared, so onUnbind will not promote
     * the service to the foreground.
     */
    private fun requestLocation(ctx: Context) {
        try {
            mFusedLocationClient?.requestLocationUpdates(mLocationRequest!!, mLocationCallback!!, Looper.myLooper()!!)
        } catch (unlikely: SecurityException) {
            LocationUtils.setRequestingLocationUpdates(ctx, false)
            Log.e(TAG, "Lost location permission. Could not createSessionRequest updates. $unlikely")
        }

    }
    /**
     * High accuracy at a 30 000 ms interval, with incoming fixes limited to one every 20 000 ms.
     */
    private fun createLocationRequest() {
        mLocationRequest = LocationRequest()
        mLocationRequest?.interval = UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest?.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Class used for the client Binder.
     */
    inner class LocalBinder : Binder() {
        /**
         * Bound clients read service to get this instance and call its public methods directly.
         */
        val service: LocationUpdatesService
            get() = this@LocationUpdatesService
    }

    private fun getmLocation() {
        // make call in to get lastCheackedLocationLatLng
        try {
            mFusedLocationClient?.lastLocation
                ?.addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        mLocation = task.result
                    } else {
                        Log.w(TAG, "Failed to get location.")
                    }
                }
        } catch (unlikely: SecurityException) {
            Log.e(TAG, "Lost location permission.$unlikely")
        }
    }

    /**
     * Returns true if this is a foreground service.
     */

    fun serviceIsRunningInForeground(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LocationUpdatesService::class.java.name == service.service.className) {
                if (service.foreground) {
                    return true
                }
            }
        }
        return false
    }

    override fun updateTextView(locationMaster: LocationMaster)
    {
    }

    /**
     * Every fix either extends the open session or opens a new one, then updates mLocation and
     * notifies the listeners.
     */
    private fun onlocation(location: Location) {

        Log.i(TAG, "New location: " + location.latitude + "," + location.longitude)
        val locationMaster: List<LocationMaster>? = locationMasterBox?.all
        var endMaster:LocationMaster? = null
        var time = 0L

        val speed = getSpeed(location.speed)
        Log.d(TAG, "bike speed: $speed")

        var endDatetime: String? = null
        if ((locationMaster?.size ?: 0) > 0) endDatetime =
            locationMaster?.last()?.endDateTime

        // Example: a step of 0.03 km gives 30 m, below 50, so the record is not saved; the next
        // fix reads the stored distance without that step, while the previous coordinates have
        // already moved on.
        if (endDatetime == "0") {
            endMaster = locationMasterBox?.all?.last()

            Log.e(TAG, "Total Distance: ${endMaster?.distance}")

            // The previous coordinates are Common strings parsed here; both branches set them for
            // the next fix.
            val distance = LocationUtils.getDistanceInKm(Common.previous_latitude.toDouble(),
                Common.previous_longitude.toDouble(),
                location.latitude,
                location.longitude).toDouble()

            Log.d(TAG, "Initial Distance::${distance}")
            Log.e("previous location", Common.previous_latitude + " ---> " + Common.previous_longitude)

            // Seconds since the previous location
            time = (location.time - mLocation!!.time) / 1000

            Common.isStillInSamePlace =  (distance * 1000) < 50.0
            Common.previous_latitude = location.latitude.toString()
            Common.previous_longitude = location.longitude.toString()

            Log.e(TAG, "After checking condition Distance: ${endMaster?.distance} ---> $distance ---> ${Common.isStillInSamePlace}")

            // The running total is the stored distance plus this step, kept both in Common and on
            // the record.
            Common.totalDistance = endMaster!!.distance + distance
            startDatetime = endMaster!!.startDateTime

            endMaster!!.distance = Common.totalDistance

            endMaster!!.currentLatitude = location.latitude.toString()
            endMaster!!.currentLongitude = location.longitude.toString()
            endMaster!!.trackTime = LocationUtils.currentDateTime
            // A bearing of exactly 0 is stored as an empty string.
            endMaster!!.direction = if(location.bearing!=0f) "${location.bearing}" else ""
            endMaster!!.chargePercentage = Common.getBatteryPercentage(this)
            endMaster!!.speed = "$speed"
            endMaster!!.isInSamePlace = false

            // If the same place then do not store the location data
            if(!Common.isStillInSamePlace)
                locationMasterBox?.put(endMaster)
        } else {

            // The record starts with zero distance and "0" placeholders; checkSessionExists and
            // the branch above treat its stored end time "0" as an open session.
            endMaster = LocationMaster(
                0L,
                "0",
                preferenceService.getSalesmanId(),
                LocationUtils.currentDate,
                0.0,
                "0",
                "0",
                "0",
                preferenceService.getSalesmanId(),
                preferenceService.getUserName(),
                skewCode = preferenceService.getSkewCode(),
                trackTime = LocationUtils.currentDateTime,
                currentLatitude = "${location.latitude}",
                currentLongitude =  "${location.longitude}",
                startLatitude = "${location.latitude}",
                startLongitude =  "${location.longitude}",
                startDateTime = LocationUtils.currentDateTime,
                direction = if(location.bearing!=0f) "${location.bearing}" else ""

                )
            startDatetime = LocationUtils.currentDateTime

            //# Event Section

            val locDetails =  LocationDetails()
            val details = LocationDetails2()
            // A SessionStart event with the first fix, serialised to JSON, becomes the first
            // details entry of the new record.
            val newListItem = Event(1,"SessionStart", "Session started at ${LocationUtils.currentDateTime}")
            details.event.add(newListItem)
            details.dateTime =  startDatetime
            // Common.totalDistance is whatever the shared counter holds at this moment;
            // removeLocationUpdates resets it to 0.0.
            details.distance = Common.totalDistance
            details.latitude = "${location.latitude}"
            details.longitude = "${location.longitude}"
            details.direction = "${location.bearing}"
            details.chargePercentage = Common.getBatteryPercentage(this)
            details.speed = "$speed"
            details.isInSamePlace = false

            val gsonParser = Gson()
            val jsonSting = gsonParser.toJson(details)
            locDetails.locationData = jsonSting

            endMaster!!.locationDetails.add(locDetails)
            locationMasterBox?.put(endMaster)
            // Seeds the previous coordinates so the next fix in the open branch measures its
            // distance from here.
            Common.isStillInSamePlace = false
            Common.previous_latitude = location.latitude.toString()
            Common.previous_longitude = location.longitude.toString()

        }




        // Updated only after both branches have run, so the time difference above always uses the
        // preceding fix.
        mLocation = location

        // Notify anyone listening for broadcasts about the new mLocation.
        val intent = Intent(ACTION_BROADCAST)
        intent.putExtra(EXTRA_LOCATION, location)
        intent.putExtra(EXTRA_TIME, "$time")
        intent.putExtra(EXTRA_DISTANCE, "${formatDistance(Common.totalDistance)}")
        intent.putExtra(EXTRA_STARTTIME, "$startDatetime")

        // Send location data to the tracking callback
        locationTrackingCallBackClass.dispatch(LocationModelDataFromBroadCost(startDatetime,formatDistance(Common.totalDistance).toString(),time.toString(), Common.isNetworkAvailable(this)))
        // LocalBroadcastManager delivers the intent only to receivers registered inside this app's
        // process.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)




    }

    /**
     * io() gives Schedulers.io(); ui() gives Schedulers.newThread(), which runs each scheduled
     * unit on a new background thread, not on the Android main thread.
     */
    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun ui(): Scheduler {
        return Schedulers.newThread()
    }


    /**
     * Converts m/s to km/h and rounds: 4.2 m/s times 3.6 is 15.12, giving 15. The result is typed
     * Any and is only used inside string templates.
     */
    private fun getSpeed(speed: Float): Any {
        val locSpeed = if(speed.toString().isNotEmpty()){
            // m/s to km/h, rounded: 5 m/s yields 18.
            (speed * 3.6).roundToInt()
        }else{
            speed
        }
        return locSpeed
    }


    /** Kilometres with three decimals, always with a dot, as the receivers parse it back. */
    private fun formatDistance(distance: Double) = String.format(Locale.ENGLISH, "%.3f", distance)

    /*
    * Checks whether the previous and the new coordinates are equal or differ by one unit
    */
    private fun isPreviousValueSamewithOneIncrement(mLocation: Location) : Boolean{


        // Parses the previous coordinates from Common strings, so an empty string there throws
        // NumberFormatException; each coordinate must match after kmToMeters, exactly or with a
        // difference of one.
        val isSameDist = (LocationUtils.kmToMeters(Common.previous_latitude.toDouble()) ==  LocationUtils.kmToMeters(mLocation.latitude)
                || LocationUtils.kmToMeters(Common.previous_latitude.toDouble()) ==  LocationUtils.kmToMeters(mLocation.latitude) + 1
                || LocationUtils.kmToMeters(Common.previous_latitude.toDouble()) ==  LocationUtils.kmToMeters(mLocation.latitude) - 1)
                        &&
                (LocationUtils.kmToMeters(Common.previous_longitude.toDouble()) ==  LocationUtils.kmToMeters(mLocation.longitude)
                        || LocationUtils.kmToMeters(Common.previous_longitude.toDouble()) ==  LocationUtils.kmToMeters(mLocation.longitude) + 1
                        || LocationUtils.kmToMeters(Common.previous_longitude.toDouble()) ==  LocationUtils.kmToMeters(mLocation.longitude) - 1)

        return isSameDist

    }

    /*
       * Checks whether the new coordinates are exactly the previous ones
       */
    private fun isSameDistance(mLocation: Location) : Boolean{


        val isSameMils = Common.previous_latitude.toDouble() ==  mLocation.latitude
                && Common.previous_longitude.toDouble() ==  mLocation.longitude

        return isSameMils

    }

}
