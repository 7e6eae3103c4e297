/*
 * Stores location sessions and their location details in ObjectBox and uploads them to a tracking
 * endpoint with Retrofit. init must run first because it builds the store, the details box and the
 * preferences that the upload reads. insertEvent attaches an event to the first open session and
 * then calls read, which sends up to 30 of the oldest stored details for the first session.
 * sendAllData sends all of that session's details, in batches of at most 30. A successful upload
 * deletes the sent details and stores the session id that the server returns.
 */
package com.rennero.locationtracker

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.rennero.locationtracker.common.Common
import com.rennero.locationtracker.entity.Event
import com.rennero.locationtracker.entity.LocationDataRequest
import com.rennero.locationtracker.entity.LocationDetails
import com.rennero.locationtracker.entity.LocationDetails_
import com.rennero.locationtracker.entity.LocationMaster
import com.rennero.locationtracker.entity.LocationObjectBoxModel
import com.rennero.locationtracker.model.BillItem
import com.google.gson.Gson
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object LocationTrackerBox {


    var TAG: String = LocationTrackerBox::class.java.simpleName

    /**
     * Built by init and shared by every caller of this object.
     */
    lateinit var boxStore: BoxStore
    lateinit var locationDetailsBox: Box<LocationDetails>
    /**
     * Assigned in insertEvent, not in init.
     */
    lateinit var locationMasterBox: Box<LocationMaster>
    lateinit var preferenceService: TrackerPreferences


    fun init(mContext: Context) {
        boxStore = LocationObjectBoxModel.createModel().androidContext(mContext.applicationContext).build()
        locationDetailsBox = boxStore.boxFor(LocationDetails::class.java)
        preferenceService = TrackerPreferences(mContext)
    }


    /**
     * The event is stored only when a session with endDateTime "0" exists, and only the first such
     * session receives it. Otherwise nothing is stored and no upload starts.
     */
    fun insertEvent(
        data: Event,
        context: Context,
    ) {
        locationMasterBox = boxStore.boxFor(LocationMaster::class.java)

        // Filled from the event's delivery bill items but only used for logging.
        var salesList: List<BillItem>? = null

        val activeTrackerList = locationMasterBox.all.filter {
            it.endDateTime == "0"
        }

        data.salesOrderDetails?.deliveryBills?.itemsList?.let {
            salesList = it
        }

        Log.e("TAG", "insertEvent: $salesList")


        if (activeTrackerList.isNotEmpty()) {

            val locationData = activeTrackerList.get(0)

            // The detail row holds the event as JSON, together with the session's current
            // distance, position and the current time.
            val dataList = LocationDetails()

            val locationDetailsDataRequest =
                LocationDataRequest.LocationDetails()

            locationDetailsDataRequest.event.add(data)
            locationDetailsDataRequest.dateTime = LocationUtils.currentDateTime

            locationDetailsDataRequest.distance = locationData.distance
            locationDetailsDataRequest.latitude = locationData.currentLatitude
            locationDetailsDataRequest.longitude = locationData.currentLongitude

            val locationJson = Gson().toJson(locationDetailsDataRequest)

            dataList.locationData = locationJson
            locationData.locationDetails.add(dataList)


            // Putting the master is what saves the detail that was just appended to its relation.
            locationMasterBox.put(locationData)

            Common.isBillInserted = true

            // Stores the event first, then immediately attempts an upload of the first session's
            // pending details.
            read(context)


        }


    }

    private fun read(context: Context) {

        // Returns without sending when there are no stored details at all, for any session.
        if (locationDetailsBox.all.isEmpty()) return
        // drop finished sessions that have no pending location details
        val items = locationMasterBox.all.filter {
            it.endDateTime != "0" && it.locationDetails.isEmpty()
        }

        for (item in items) {
            locationMasterBox.remove(item)
        }

        // After the cleanup, the first remaining master is the session whose details are sent. If
        // it has no details, nothing is sent, even when later sessions have some.
        var loctionMasterList: List<LocationMaster> = locationMasterBox.all

        if (locationMasterBox.all.first().locationDetails.isEmpty()) {
            return
        }

        var updatedLocationMaster = loctionMasterList.first()

        Log.d(TAG, "locationData: ${updatedLocationMaster}")

        // The request carries the session's header fields, and its locationDetails list is filled
        // in below.
        val locationRequest: LocationDataRequest =
            LocationDataRequest(
                updatedLocationMaster.customerId,
                updatedLocationMaster.date,
                updatedLocationMaster.distance,
                updatedLocationMaster.endDateTime,
                updatedLocationMaster.endLatitude,
                updatedLocationMaster.endLongitude,
                updatedLocationMaster.outletId,
                updatedLocationMaster.salesManId,
                updatedLocationMaster.sessionId,
                updatedLocationMaster.skewCode,
                updatedLocationMaster.startDateTime,
                updatedLocationMaster.startLatitude,
                updatedLocationMaster.startLongitude
            )

        Log.d(TAG, "locationRequest: ${locationRequest}")


        val queryBuilder: QueryBuilder<LocationDetails> = locationDetailsBox.query()
        val query =
            queryBuilder
                .equal(LocationDetails_.locationMasterId, updatedLocationMaster.id)
                .order(LocationDetails_.id)
                .build()
        // Offset 0 and limit 30, ordered by id, give the 30 oldest details of this session. Any
        // further details wait for a later call.
        val firstRunLimitedResults = query.find(0, 30)
        query.close()

        val list = firstRunLimitedResults.toMutableList()

        var locationData3List: MutableList<LocationDataRequest.LocationDetails> = mutableListOf()

        // Each stored JSON string is parsed back into the request's detail type.
        for (item in list) {
            val locationData2: LocationDataRequest.LocationDetails =
                Gson().fromJson(
                    item.locationData,
                    LocationDataRequest.LocationDetails::class.java
                )
            locationData3List.add(locationData2)

        }

        locationRequest.locationDetails = locationData3List
        Log.d(TAG, "locationRequest: ${locationRequest}")

        // The same list of stored rows is passed on, so the rows are deleted only after the server
        // accepts the upload.
        send(locationRequest, list, updatedLocationMaster.id, context)

    }


    @SuppressLint("CheckResult")
    private fun send(
        locationRequest: LocationDataRequest,
        list: List<LocationDetails>,
        id: Long,
        context: Context,
    ) {

        try {
            // Nothing is posted when there are no details to send.
            if (locationRequest.locationDetails.isEmpty())
                return

            val logging = HttpLoggingInterceptor()
            // set your desired log level
            logging.level = HttpLoggingInterceptor.Level.BODY

            val httpClient =
                OkHttpClient.Builder().addInterceptor(logging).build()

            // The base URL comes from preferences, and a fixed default is used when the stored
            // value is empty. The callbacks run on the main executor of the given context, so the
            // Toasts below are shown on the main thread.
            val builder: Retrofit.Builder =
                Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(
                        preferenceService.getLocationUrl().ifEmpty { "https://tracker-qa.example/" })
                    .callbackExecutor(ContextCompat.getMainExecutor(context))
            // The body-logging client is attached only in debug. Otherwise Retrofit uses its
            // default client.
            if (Common.isDebug) {
                builder.client(httpClient)
            }
            val retrofit = builder.build()

            val requestInterface: RequestInterface =
                retrofit.create(RequestInterface::class.java)

            Log.d(TAG, "locationRequest: ${locationRequest}")


            // Posted asynchronously, so send returns before the result is known. The catch below
            // covers only exceptions thrown while building or enqueuing the call.
            requestInterface.postLocationData(
                Common.x_auth_token,
                locationRequest
            )
                .enqueue(object : Callback<SessionData> {
                    override fun onFailure(call: Call<SessionData>, t: Throwable) {
                        Log.e("onFailure", t.localizedMessage ?: t.toString())
                        Toast.makeText(
                            context,
                            "Something went wrong...Please try later!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onResponse(
                        call: Call<SessionData>,
                        response: Response<SessionData>,
                    ) {
                        if (response.isSuccessful) {
                            // The detail rows are deleted only on success, so a failed upload
                            // leaves them stored for the next attempt.
                            locationDetailsBox.remove(list)

                            // This local list shadows the property, which is why the put below
                            // names the object explicitly. It holds at most the one master with
                            // the given id.
                            val locationMasterBox = locationMasterBox.all.filter {
                                it.id == id
                            }

                            if (locationMasterBox.isNotEmpty()) {
                                val item = locationMasterBox[0]
                                // Saves the session id returned by the server on the master, and
                                // later requests built from this master send that id.
                                item.sessionId = response.body()!!.sessionId
                                LocationTrackerBox.locationMasterBox.put(locationMasterBox)
                            }

                        } else if (response.code() == 500) {
                            Toast.makeText(
                                context,
                                "Unable to Post Please Stop Service",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } else {
                            // Other errors expect a JSON body with "message" and "sessionId"
                            // fields.
                            var jObjError = runCatching { JSONObject(response.errorBody()!!.string()) }.getOrDefault(JSONObject())
                            var message = jObjError.optString("message")
                            var sessionMessage =
                                jObjError.optString("sessionId")

                            // A message containing the SQL marker shows the session text only when
                            // it reports that no salesman was found, and a generic text otherwise.
                            // Any other message is shown as it is.
                            if (message.contains("SQL Statemant ")) {
                                if (sessionMessage.contains("No Sales Man Found to Track.!")) {
                                    Toast.makeText(context, sessionMessage, Toast.LENGTH_SHORT)
                                        .show()
                                } else {
                                    Toast.makeText(
                                        context,
                                        "Unable to Post Location",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                })
        } catch (e: java.lang.Exception) {
            Log.d(TAG, "error Exception: ${e}")

            e.printStackTrace()
        }

    }


    /**
     * Does nothing when isavailable is false. Unlike read, it does not require that any detail
     * rows exist before it starts.
     */
    fun sendAllData(context: Context, isavailable: Boolean) {
        if (isavailable) {
            var locationMaster: List<LocationMaster> = locationMasterBox.all
            if (locationMaster.isEmpty()) return

            // Finished sessions with no pending details are deleted. The list is then reloaded, so
            // the first master is chosen from what remains.
            val items = locationMaster.filter {
                it.endDateTime != "0" && it.locationDetails.isEmpty()
            }

            for (item in items) {
                locationMasterBox.remove(item)
            }

            locationMaster = locationMasterBox.all
            if (locationMaster.isEmpty() || locationMaster.first().locationDetails.isEmpty()) {
                return
            }

            var updatedLocationMaster = locationMaster.first()

            Log.d(TAG, "locationData: ${updatedLocationMaster}")

            val locationRequest: LocationDataRequest =
                LocationDataRequest(
                    updatedLocationMaster.customerId,
                    updatedLocationMaster.date,
                    updatedLocationMaster.distance,
                    updatedLocationMaster.endDateTime,
                    updatedLocationMaster.endLatitude,
                    updatedLocationMaster.endLongitude,
                    updatedLocationMaster.outletId,
                    updatedLocationMaster.salesManId,
                    updatedLocationMaster.sessionId,
                    updatedLocationMaster.skewCode,
                    updatedLocationMaster.startDateTime,
                    updatedLocationMaster.startLatitude,
                    updatedLocationMaster.startLongitude
                )

            Log.d(TAG, "locationRequest: ${locationRequest}")


            val queryBuilder: QueryBuilder<LocationDetails> =
                locationDetailsBox.query()
            val query =
                queryBuilder
                    .equal(LocationDetails_.locationMasterId, updatedLocationMaster.id)
                    .order(LocationDetails_.id)
                    .build()

            Log.d(TAG, "queryCount: ${query.count()}")


            // The count is used as the limit, so all of this session's details are loaded, oldest
            // first.
            val firstRunLimitedResults = query.find(0, query.count())
            query.close()

            val list = firstRunLimitedResults.toMutableList()

            var locationData3List: MutableList<LocationDataRequest.LocationDetails> =
                mutableListOf()

            // Fewer than 30 rows are sent in one request. Exactly 30 or more go through the
            // batching branch.
            if (list.size < 30) {

                for (item in list) {
                    val locationData2: LocationDataRequest.LocationDetails =
                        Gson().fromJson(
                            item.locationData,
                            LocationDataRequest.LocationDetails::class.java
                        )
                    locationData3List.add(locationData2)

                }

                // Overrides the session's stored salesman id with the one from preferences, using
                // "0" when it is null.
                var id = preferenceService?.getSalesmanId() ?: "0"

                locationRequest.salesManId = id
                locationRequest.locationDetails = locationData3List


                send(locationRequest, list, updatedLocationMaster.id, context)

            } else {

                // send the details in chunks of 30
                var incrementByOne: Int = 0


                // The counter runs from 1 to 30 within a batch. A batch is sent when the counter
                // reaches 30 or at the last row. For example, 65 rows give batches over rows 0–29,
                // 30–59 and 60–64, with the last one holding a count of 5.
                list.forEachIndexed { index, item ->

                    incrementByOne += 1


                    Log.e(TAG, "size of data: $index||$incrementByOne")
                    if (incrementByOne <= 30) {
                        val locationData2: LocationDataRequest.LocationDetails =
                            Gson().fromJson(
                                item.locationData,
                                LocationDataRequest.LocationDetails::class.java
                            )
                        locationData3List.add(locationData2)

                    }

                    if (incrementByOne == 30 || (index + 1 == list.size)) {
                        var id1 = preferenceService?.getSalesmanId() ?: "0"

                        locationRequest.salesManId = id1
                        locationRequest.locationDetails = locationData3List
                        Log.d(
                            TAG,
                            "sendAllData: ${locationRequest.locationDetails.size}"
                        )

                        // The sublist for each batch ends at index + 1 and has the batch's length,
                        // so each request deletes exactly the rows it sent.
                        send(locationRequest, list.subList(index + 1 - incrementByOne, index + 1), updatedLocationMaster.id, context)

                        // The same request object and detail list are reused for the next batch,
                        // so they are cleared and the counter is reset after each send.
                        locationData3List.clear()
                        incrementByOne = 0
                    }
                }


            }


        }

    }
}
