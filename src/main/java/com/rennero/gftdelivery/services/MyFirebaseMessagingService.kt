/*
 * Receives Firebase Cloud Messaging pushes and turns each one into either a system notification or
 * a sticky EventBus event. onMessageReceived chooses the payload and passes a selector id to
 * sendNotification. sendNotification reads the title and body; for data messages it also reads a
 * notification id and an eventId taken from otherData. It then builds a notification on the
 * GFTChannel channel. For new-delivery messages while the app is running, it posts
 * DeliveryBillRecived instead of showing the notification. New tokens are only logged.
 */
package com.rennero.gftdelivery.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.activity.Splashscreen
import com.rennero.gftdelivery.base.common.Common
import com.rennero.gftdelivery.extensions.getBitmapFromDrawable
import com.rennero.gftdelivery.model.BillRecivedFunctions
import com.rennero.gftdelivery.model.DeliveryBillRecived
import com.rennero.gftdelivery.utils.AppLogger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    /**
     * Selector ids compared in sendNotification to pick which payload is read; they are not the
     * ids the shown notification gets.
     */
    var notificationId = 101
    var dataMessageId = 102



    /**
     * Called when the FCM registration token is generated or refreshed.
     */
    override fun onNewToken(token: String) {
        AppLogger.logMessage(TAG, "Refreshed token: $token")
        sendRegistrationToServer(token)
    }

    /**
     * Only logs the token; nothing is sent.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String) {
        AppLogger.logMessage(TAG, "sendRegistrationTokenToServer($token)")
    }

    /**
     * Called when a message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppLogger.logMessage(TAG, "From: $remoteMessage")
        Timber.tag(TAG).d("Firebase Messaging issue ${remoteMessage.data}")

        // Check if message contains a data payload and no notification payload.
        if (remoteMessage.data.isNotEmpty() && remoteMessage.notification == null) {
            Timber.tag(TAG).d("Message data payload: ${remoteMessage.data}")
           // A message with both payloads skips this branch and takes only the notification path
           // below, so sendNotification runs at most once per message.
           sendNotification(remoteMessage, dataMessageId)

        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Timber.tag(TAG).d("Message data payload: ${it.body}")
            sendNotification(remoteMessage, notificationId)
        }
    }

    /**
     * Shows a notification for the received message, or posts a bill event when the app is
     * running and the message is about a new or assigned delivery.
     * @param messageBody FCM message received.
     * @param msgId tells whether the notification or the data payload is used.
     */
    private fun sendNotification(messageBody: RemoteMessage, msgId: Int) {

        // Defaults used when neither selector matches: the app name as title, an empty body and id
        // 1001.
        var title = getString(R.string.app_name)
        var message = ""
        // Notification-payload messages keep this fixed id, so under the same app_name tag a later
        // one replaces an earlier one.
        var notifyId = 1001
        var eventId: String = ""

        if (msgId == notificationId) {
            // Requires both a title and a body in the notification payload; !! throws if either is
            // missing.
            message = messageBody.notification!!.body!!
            title = messageBody.notification!!.title!!
        } else if (msgId == dataMessageId) {
            // Data messages must carry body, title and a numeric not_id. A missing key throws
            // NullPointerException and a non-numeric id throws NumberFormatException.
            message = messageBody.data["body"]!!
            title = messageBody.data["title"]!!
            val str = messageBody.data["not_id"]!!
            notifyId = Integer.parseInt(str)
            if(messageBody.data["otherData"] != null) {
                Timber.d("Messgae data is ${messageBody.data["otherData"]!!.firstOrNull()}")
                Timber.d("Messgae data is ${messageBody.data["otherData"]}")
                val gson = Gson()
                // otherData is normalised through getJson first, so malformed text becomes a
                // fallback object with eventId 0 instead of failing inside Gson.
                val customer: BillRecivedFunctions? = gson.fromJson(getJson(messageBody.data["otherData"].toString()),
                        BillRecivedFunctions::class.java)
                if (customer != null) {

                    // Strips braces and single quotes, so {'42'} becomes 42 and can pass the
                    // digits-only check below.
                    eventId = (customer.eventId ?: "").replace("{","")
                    eventId = eventId.replace("'","")
                    eventId = eventId.replace("}","")
                }

            }
        }


        val intent = Intent(this, Splashscreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses one
        // PendingIntent that opens Splashscreen.
        val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val bigPicture = NotificationCompat.BigTextStyle()
        bigPicture.bigText(message )
        val uri = Uri.parse("android.resource://"+ packageName + "/raw/rigntione.mp3")
        val notificationBuilder = NotificationCompat.Builder(this, "GFTChannel")
        notificationBuilder.setContentText(message)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_notif_icon)
        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
        notificationBuilder.setLargeIcon(getBitmapFromDrawable(R.drawable.ic_logos))
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setStyle(bigPicture)
        Timber.d("Bill Details is ${Common.isAppInLive}")
        // Cancellation messages are always shown with sound and never routed to EventBus, even
        // while the app is running.
        if(message.contains("has been Cancelled")){

                notificationBuilder.setSound(soundUri)
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creating a channel that already exists is allowed; an existing GFTChannel
                    // keeps the importance it was first created with.
                    val channel = NotificationChannel("GFTChannel",
                            "Delivery Schedule Notification Channel",
                            NotificationManager.IMPORTANCE_HIGH)
                    notificationManager.createNotificationChannel(channel)
                }
                // The app_name tag plus notifyId identify the notification, so a repeated not_id
                // replaces the earlier one.
                notificationManager.notify(getString(R.string.app_name), notifyId, notificationBuilder.build())

        }else{
            // A message counts as a delivery event if its body has one of these phrases or the
            // cleaned eventId is all digits. The fallback eventId 0 from getJson qualifies.
            if(message.contains("You got a new delivery") ||
                    message.contains("A new bill has been created.") ||
                    (!eventId.isNullOrEmpty() && TextUtils.isDigitsOnly(eventId) ) ||
                    message.contains("Assigned Delivery") )
            {
                val packgageName = getPackageName();
                val ans = Common.isAppRunning(this,packgageName);

                // While the app process runs, the event replaces the notification: the sticky post
                // keeps the latest DeliveryBillRecived for subscribers that register later, and
                // return skips the notification.
                if(ans) {
                    EventBus.getDefault().postSticky(DeliveryBillRecived("", "",eventId ,"", ""))
                    return
                }

            }
            notificationBuilder.setSound(soundUri)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("GFTChannel",
                        "Delivery Schedule Notification Channel",
                        NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(channel)
            }

            notificationManager.notify(getString(R.string.app_name), notifyId, notificationBuilder.build())
        }




    }
    /**
     * Checks that the text parses as a JSON object and re-serialises it. On any parse failure it
     * returns a fixed object with eventId 0, which the digits-only check then accepts.
     */
    private fun getJson(json:String):String {
        Timber.d("Json object is $json")

        return try {
            JSONObject(json).toString()
        } catch (e: Exception) {
            Timber.e("Exception is ${e.message}",e)
            "{\"eventId\":\"0\",\"event\":\"newDelivery\"}"
        }
    }

}
