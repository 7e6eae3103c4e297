/*
 * Broadcast receiver for the SMS Retriever API. It forwards a successful retrieval's consent
 * intent, or a timeout, to a listener. The listener field is lateinit, so it must be assigned
 * before a matching broadcast arrives or onReceive throws. Other actions and status codes are
 * ignored.
 */
package com.rennero.gftdelivery.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsReceiver : BroadcastReceiver() {
    lateinit var smsBroadcastReceiverListener: SmsRetrieverListener

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent?.action) return

        val extras = intent?.extras
        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // Get consent intent and send to listener
                val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                // The consent intent is passed on as it is and may be null if the extra is absent.
                smsBroadcastReceiverListener.onConsentIntent(consentIntent)
            }
            CommonStatusCodes.TIMEOUT -> {
                // Timeout
                smsBroadcastReceiverListener.onTimeout()
            }
        }
    }

    interface SmsRetrieverListener {
        fun onConsentIntent(intent: Intent?)
        fun onTimeout()
    }

}
