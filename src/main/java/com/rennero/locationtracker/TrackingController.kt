/*
 * Records location snapshots for the open tracking session in ObjectBox and uploads them to a
 * server with Retrofit. start() runs an Rx interval that appends a JSON snapshot of the open
 * LocationMaster to its details on each tick. When online and not still in the same place, it then
 * calls read() to post up to 30 stored details of the first master in the box. send() posts a
 * request; a successful reply deletes exactly the details that were sent and saves the returned
 * session id, while a failure schedules read() again through the handler. sendAllData() flushes
 * every detail of the first master and then stops the tracking service, and onNetworkUpdate()
 * tracks connectivity, records connection events and uploads on reconnect.
 */
package com.rennero.locationtracker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.rennero.locationtracker.common.Common
import com.rennero.locationtracker.entity.Event
import com.rennero.locationtracker.entity.LocationDataRequest
import com.rennero.locationtracker.entity.LocationDetails
import com.rennero.locationtracker.entity.LocationDetails_
import com.rennero.locationtracker.entity.LocationMaster
import com.rennero.locationtracker.receiver.NetworkManager
import com.rennero.locationtracker.viewModel.ViewModelMarker
import com.rennero.locationtracker.viewModel.callback.CallbackMarker
import com.google.gson.Gson
import io.objectbox.Box
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Implements the network listener so NetworkManager can report connectivity changes back to
 * onNetworkUpdate().
 */
class TrackingController(
      private val context: Context,
      baseScheduler: ViewModelMarker,
      locationUpdatesService: CallbackMarker
) :
      NetworkManager.NetworkChangeListener {

      /**
       * Subscription of the interval stream created by start(); start() replaces it, and stop()
       * and generateLocationData() dispose it.
       */
      var disposable: Disposable? = null
      /**
       * Connection state as last reported; it gates uploads in start(), retry() and sendAllData(),
       * and onNetworkUpdate() compares it with the new state to detect a change.
       */
      private var isOnline: Boolean

      /**
       * Created without a Looper argument, so it posts to the Looper of the thread that builds
       * this controller; retry() schedules on it and stop() clears it.
       */
      private val handler = Handler()
      private var url: String? = null
      /**
       * Initialised before the init block runs, so the init block can already ask it for the
       * current network state.
       */
      private val networkManager = NetworkManager(context, this@TrackingController)

      /**
       * Sessions: an entry whose endDateTime is "0" is the open session that snapshots are
       * appended to; any other value marks it closed.
       */
      var locationMasterBox: Box<LocationMaster>
      /**
       * Stored snapshots, each holding one serialized LocationDataRequest.LocationDetails and
       * linked to its master by locationMasterId; a detail is removed only after the server
       * accepts it.
       */
      var locationDetailsBox: Box<LocationDetails>
      var locationUpdatesService = locationUpdatesService
      var baseScheduler = baseScheduler
      /**
       * Source of the io() and ui() schedulers that start() uses for the interval stream.
       */
      lateinit var baseSchedulers: ViewModelMarker
      private var isWaiting = false
      private var preferenceService: TrackerPreferences? = null

      lateinit var locationUpdatesServices: CallbackMarker


      init {
            locationMasterBox = LocationTrackerBox.boxStore.boxFor(LocationMaster::class.java)
            locationDetailsBox = LocationTrackerBox.boxStore.boxFor(LocationDetails::class.java)

            isOnline = networkManager.isNetworkAvailable()
            baseSchedulers = baseScheduler
            preferenceService = TrackerPreferences(context)
            locationUpdatesServices = locationUpdatesService

      }


      companion object {
            private const val TAG = "TrackingController"
            private const val WAKE_LOCK_TIMEOUT = 120_000
            /**
             * Delay in milliseconds before retry() runs read() again after a failed upload.
             */
            private const val RETRY_DELAY = 30_000
      }


      /**
       * Appends one snapshot to the open session and reports through the returned Observable
       * whether there was one. The database write happens before the Observable is built, so
       * callers that ignore the result, such as onNetworkUpdate(), still get the snapshot stored.
       * When several masters have endDateTime "0", only the first is used.
       */
      private fun generateLocationData(event: MutableList<Event> = mutableListOf()): Observable<Boolean> {


            val list = locationMasterBox.all

            val listMaster = list.filter { it.endDateTime == "0" }
            if (listMaster.isNotEmpty()) {
                  val master = listMaster[0]


                  // The snapshot copies the master's latest position, distance, direction, speed,
                  // charge and same-place flag, stamped with the current time and the given
                  // events, which are empty by default.
                  val locationDetails = LocationDataRequest.LocationDetails().apply {
                        this.event=event
                        this.dateTime = LocationUtils.currentDateTime
                        this.distance = master.distance
                        this.latitude = master.currentLatitude
                        this.longitude = master.currentLongitude
                        this.direction = master.direction
                        chargePercentage = master.chargePercentage
                        this.speed = master.speed
                        isInSamePlace = master.isInSamePlace

                  }


                  // Stored through the master's relation when the master is put
                  LocationDetails().apply {
                        this.locationData = Gson().toJson(locationDetails)
                        master.locationDetails.add(this)
                  }
                  locationMasterBox.put(master)
            } else {
                  // With no open master after tracking stopped, the interval stream from start() is
                  // disposed. Recording resumes only after start() is called again.
                  if (!LocationUtils.isRequestingLocationUpdates(context) && disposable?.isDisposed == false){
                        disposable?.dispose()
                  }
            }
            // True means a snapshot was written; start() uses it to decide whether to upload.
            return Observable.just(listMaster.isNotEmpty())
      }

      /**
       * Uploads at most the oldest 30 stored details of one session per call; the rest go out on
       * later calls from the interval, a retry or a reconnect.
       */
      private fun read() {

            // Nothing to upload when no detail exists in any session.
            if (locationDetailsBox.all.isEmpty()) {
                  return
            }
            // Closed sessions with no details left are finished, so they are deleted before the
            // session to send is picked; this lets the next session move to the front once the
            // previous one is fully uploaded.
            val list = locationMasterBox.all.filter { it.endDateTime!="0" && it.locationDetails.isEmpty() }
            for (i in list) {
                  locationMasterBox.remove(i)
            }
            // Only the first master in the box is considered; if it is the open session with all
            // its details already sent, this call uploads nothing.
            if (locationMasterBox.all.first().locationDetails.isNotEmpty()) {

                  val master = locationMasterBox.all.first()
                  Log.d(TAG, "locationData: ${master}")
                  // The request header is copied from the session fields; the detail list is
                  // filled in below.
                  val locationRequest = LocationDataRequest(
                        master.customerId,
                        master.date,
                        master.distance,
                        master.endDateTime,
                        master.endLatitude,
                        master.endLongitude,
                        master.outletId,
                        master.salesManId,
                        master.sessionId,
                        master.skewCode,
                        master.startDateTime,
                        master.startLatitude,
                        master.startLongitude
                  ).apply {
                        Log.d(TAG, "locationRequest: $this")

                        // Ordering by id with offset 0 and limit 30 picks the oldest 30 details,
                        // the same entities send() deletes when the server accepts them; use
                        // closes the query.
                        val listOfQr = locationDetailsBox.query().equal(LocationDetails_.locationMasterId, master.id).order(LocationDetails_.id).build().use { it.find(0L, 30) }
                        val datass = listOfQr.toMutableList()

                        // Each stored JSON string is turned back into the request's detail type.
                        locationDetails = datass.map { Gson().fromJson(it.locationData, LocationDataRequest.LocationDetails::class.java) }.toMutableList()
                        Log.d(TAG, "locationRequest: $this")
                        send(this@apply, datass, master.id)


                  }
            }
      }

      /**
       * Keeps at most one pending retry, because earlier posts are removed before a new one is
       * scheduled. After 30 seconds read() runs only if the device is online at that moment.
       */
      private fun retry() {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                  if (isOnline) {
                        read()
                  }
            }, RETRY_DELAY.toLong())
      }


      /**
       * Posts one request asynchronously. result must be the entities whose JSON built
       * locationRequest.locationDetails, since a successful reply deletes exactly them. With
       * stopService true, every outcome ends tracking and stops LocationUpdatesService instead of
       * retrying.
       */
      @SuppressLint("CheckResult")
      private fun send(
            locationRequest: LocationDataRequest,
            result: List<LocationDetails>,
            id: Long,
            stopService: Boolean = false
      ) {
            try {
                  // An empty detail list is not posted.
                  if (locationRequest.locationDetails.isEmpty()) {
                        isWaiting = true
                        return
                  }

                  // Body-level logging is attached only when Common.isDebug is set; otherwise
                  // Retrofit uses its default client.
                  val interceptor = HttpLoggingInterceptor()
                  interceptor.level = HttpLoggingInterceptor.Level.BODY

                  val client = OkHttpClient.Builder()
                        .addInterceptor(interceptor).build()

                  val retrofitBuilder = Retrofit.Builder()
                  retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                  retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
                  // A stored location URL takes precedence; when it is empty the fixed default
                  // address is used.
                  var baseUrl = preferenceService!!.getLocationUrl()
                  // Retrofit rejects a base URL whose path does not end in a slash; that exception
                  // is caught at the end of this method and only logged.
                  retrofitBuilder.baseUrl(if (baseUrl.isEmpty()) "https://tracking-qa.example/" else baseUrl)
                  // Callbacks run on the main thread, which the Toast calls in them need.
                  retrofitBuilder.callbackExecutor(ContextCompat.getMainExecutor(context))

                  if(Common.isDebug)
                        retrofitBuilder.client(client)
                  val requestInterface = retrofitBuilder.build()
                        .create(RequestInterface::class.java)

                  Log.d(TAG, "locationRequest: $locationRequest")

                  // The auth token from Common is sent with every request.
                  requestInterface.postLocationData(Common.x_auth_token,locationRequest).enqueue(object : Callback<SessionData> {
                        override fun onFailure(call: Call<SessionData>, t: Throwable) {
                              Log.e("onFailure" , t.localizedMessage ?: t.toString())
                              Toast.makeText(context, "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show()

                              // Network failures retry during normal tracking, but during a final
                              // flush they end tracking without another attempt.
                              if (!stopService) {
                                    this@TrackingController.retry()
                              } else {
                                    stop()
                                    context.stopService(Intent(context, LocationUpdatesService::class.java))
                              }
                        }

                        override fun onResponse(
                              call: Call<SessionData>,
                              response: Response<SessionData>
                        ) {

                              if (response.isSuccessful) {
                                    // Only the sent entities are deleted, so details recorded
                                    // while the request was in flight stay for the next upload.
                                    locationDetailsBox.remove(result)
                                    var master = locationMasterBox.all.filter { it.id == id }
                                    if (master.isNotEmpty()) {
                                          var masterItem = master[0]
                                          // The server's session id is stored on the master, so
                                          // later requests built from it carry that id.
                                          masterItem.sessionId = response.body()!!.sessionId
                                          locationMasterBox.put(master)
                                    }

                              } else {
                                    // The error text is taken from a JSON "message" field when the
                                    // body parses as JSON; otherwise the raw body is shown.
                                    val error = response.errorBody()!!.string()
                                    val message = runCatching { JSONObject(error).getString("message") }.getOrDefault(error)
                                    // Messages containing that SQL text are replaced by a generic
                                    // notice instead of being shown.
                                    if(!message.contains("SQL Statemant ")){
                                          Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                                    }else{
                                          Toast.makeText(context, "Unable to Post Location", Toast.LENGTH_SHORT).show()
                                    }

                                    if (!stopService) {
                                          this@TrackingController.retry()
                                    }

                              }
                              // On a final flush the service is stopped whether the upload
                              // succeeded or not; details that failed stay in the box.
                              if (stopService) {
                                    stop()
                                    context.stopService(Intent(context, LocationUpdatesService::class.java))
                              }

                        }
                  })



            } catch (e: Exception) {
                  // Exceptions thrown while building the client or the call are only logged, and
                  // no retry is scheduled for them.
                  Log.d(TAG, "error Exception: $e")
                  e.printStackTrace()
            }

      }

      /**
       * Launches generateLocationData() in a new child coroutine every 5 seconds until the scope
       * is cancelled; the returned Observable is ignored, so only the write it performs takes
       * effect.
       */
      private suspend fun repeatFun(scope: CoroutineScope) {
            while (scope.isActive) {
                  scope.launch {
                        generateLocationData()
                  }
                  delay(5 * 1000L)
            }
      }

      var jobCoratine: Job? = null
      /**
       * Flushes every stored detail of the first session when online, with stopService set so
       * tracking ends after the upload. It first clears Common.isStillInSamePlace.
       */
      fun sendAllData() {
            if (isOnline) {
                  Common.isStillInSamePlace = false
                  val locationMaster = locationMasterBox.all
                  if (locationMaster.isNotEmpty()) {
                        // As in read(), finished sessions without details are dropped first.
                        val list = locationMaster.filter { it.endDateTime!="0" && it.locationDetails.isEmpty() }
                        for (i in list) {
                              locationMasterBox.remove(i)
                        }
                        // firstOrNull guards against a box emptied by the removal above.
                        if (locationMasterBox.all.firstOrNull()?.locationDetails?.isNotEmpty() == true) {
                              val master = locationMasterBox.all.first()
                              Log.d(TAG, "locationData: $master")
                              val locationRequest = LocationDataRequest(
                                    master.customerId,
                                    master.date,
                                    master.distance,
                                    master.endDateTime,
                                    master.endLatitude,
                                    master.endLongitude,
                                    master.outletId,
                                    master.salesManId,
                                    master.sessionId,
                                    master.skewCode,
                                    master.startDateTime,
                                    master.startLatitude,
                                    master.startLongitude
                              ).apply {
                                    Log.d(TAG, "locationRequest: $this")
                                    val queryQr = locationDetailsBox.query().equal(LocationDetails_.locationMasterId, master.id).order(LocationDetails_.id).build()
                                    Log.d(TAG, "queryCount: ${queryQr.count()}")
                                    // Fetches all details of the session, oldest first; the query
                                    // is closed by hand right after.
                                    val listOfQr = queryQr.find(0, queryQr.count())
                                    queryQr.close()
                                    val datass = listOfQr.toMutableList()

                                    // Fewer than 30 details go in one request; exactly 30 takes
                                    // the batch path and still makes a single request.
                                    if (datass.size < 30) {
                                          val listDetails = arrayListOf<LocationDataRequest.LocationDetails>()
                                          for (item in datass) {
                                                val jsonInString = Gson().fromJson(item.locationData, LocationDataRequest.LocationDetails::class.java)
                                                listDetails.add(jsonInString)
                                          }
                                          // The salesman id is overwritten from preferences,
                                          // defaulting to "0" when none is available.
                                          salesManId = preferenceService?.getSalesmanId() ?: "0"
                                          locationDetails = listDetails
                                          send(this@apply, datass, master.id, true)
                                    } else {
                                          // Sends the details in batches, restarting the count after every 30 items
                                          val listDetails = arrayListOf<LocationDataRequest.LocationDetails>()
                                          // Counts the items in the current batch. Example with 65
                                          // details: sends happen at index 29 with subList(0, 30),
                                          // at index 59 with subList(30, 60), and at index 64 with
                                          // batchCount 5, giving subList(60, 65).
                                          var batchCount = 0
                                          datass.onEachIndexed { index, element ->
                                                batchCount++
                                                Log.e(TAG, "size of data: $index||$batchCount")
                                                if (batchCount <= 30) {
                                                      val jsonInString = Gson().fromJson(element.locationData, LocationDataRequest.LocationDetails::class.java)
                                                      listDetails.add(jsonInString)
                                                }

                                                if (batchCount == 30 || (index+1) == datass.size) {
                                                      salesManId = preferenceService?.getSalesmanId() ?: "0"
                                                      locationDetails = listDetails
                                                      Log.d(TAG, "sendAllData: ${locationDetails.size}")
                                                      // The subList covers the entities of this batch,
                                                      // matching the details just added, so a successful
                                                      // reply deletes only them. Every batch is sent with
                                                      // stopService set, so each batch's reply ends
                                                      // tracking and stops the service.
                                                      send(this@apply, datass.subList(index + 1 - batchCount, index + 1), master.id, true)
                                                      listDetails.clear()
                                                      batchCount = 0
                                                }
                                          }
                                    }
                              }
                        }
                  }
            }
      }

      /**
       * Begins recording and uploading; calling it again replaces the previous interval instead of
       * adding a second one.
       */
      fun start() {
            disposable?.dispose()
            networkManager.startListening()
            Log.d(TAG, "started data ")
            // The first tick comes after 5 seconds, then one every 30 seconds. observeOn precedes
            // flatMap, so generateLocationData() and read() run on the ui scheduler.
            disposable = Observable.interval(5L, 30L, TimeUnit.SECONDS).subscribeOn(baseSchedulers.io()).observeOn(baseSchedulers.ui())
                  .flatMap { generateLocationData() }
                  .subscribe { result ->
                        Log.d(TAG, "in tracking controller: ${Common.isStillInSamePlace}")
                        // Uploads only when a snapshot was just written, the device is online and
                        // Common.isStillInSamePlace is false.
                        if (result && isOnline && !Common.isStillInSamePlace){
                              read()
                        }
                  }
      }

      /**
       * Stops network callbacks and the interval; exceptions while doing so are logged and
       * ignored, and any pending retry is cancelled afterwards either way.
       */
      fun stop() {
            try {
                  networkManager.stopListening()
                  if (disposable != null && disposable?.isDisposed == false) {
                        disposable?.dispose()
                  }
            } catch (e: Exception) {
                  Log.e(
                        "Tracking stop",
                        e.localizedMessage.toString()
                  )
            }
            handler.removeCallbacksAndMessages(null)
      }

      /**
       * Acts only on a change of state: going online uploads and records a connected event, and
       * going offline records a disconnected event. A report that matches the current state only
       * stores it.
       */
      override fun onNetworkUpdate(isOnline: Boolean) {
            var message = ""

            if (!this.isOnline && isOnline) {
                  // read() runs before isOnline is updated below; it does not check isOnline
                  // itself, so the upload still starts.
                  read()
                  message = "Internet Connected"
            }

            if (this.isOnline && !isOnline) {
                  message = "Internet Disconnected"
            }

            if (message.isNotEmpty()) {
                  // The event is stored as part of a snapshot of the open session; if no session
                  // is open, the event is not stored.
                  generateLocationData(
                        mutableListOf(Event(3, message, "$message at ${LocationUtils.currentDateTime}"))
                  )
            }
            // Assigned last so the comparisons above see the previous state.
            this.isOnline = isOnline


      }

}
