/*
 * Holds the Gson-parsed list of delivery boy sessions and turns it into the app's Sessions
 * objects. getSessionDetails walks each session in list order and copies its fields. It calls
 * getPaymentDetails to convert that session's payment entries.
 */
package com.rennero.gftdelivery.model.connect

import com.rennero.gftdelivery.extensions.getTenderType
import com.rennero.gftdelivery.model.Sessions
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SessionDetails(
    @SerializedName("deliveryBoySession")
    var deliveryBoySession: List<DeliveryBoySession> = listOf()
) : Serializable {

    /**
     * Builds one Payments per entry, in input order. It passes 0 as the third argument and
     * converts tenderType through getTenderType. An empty list gives an empty ArrayList.
     */
    private fun getPaymentDetails(paymentDetails: List<DeliveryBoySession.PaymentDetail>): ArrayList<Sessions.Payments> {

        val payments = arrayListOf<Sessions.Payments>()

        paymentDetails.forEach {
            payments.add(
                Sessions.Payments(
                    it.amount,
                    it.tenderId,
                    0,
                    it.tenderType.getTenderType()
                )
            )
        }

        return payments
    }

    fun getSessionDetails(): ArrayList<Sessions> {

        val sessions = arrayListOf<Sessions>()

        this.deliveryBoySession.forEach {
            // Status is "1" only when type equals "closed" ignoring case, so "Closed" gives "1"
            // and "open" gives "0".
            sessions.add(
                Sessions(
                    id = it.sessionId,
                    openingCash = it.openingCash,
                    closingCash = it.closingCash,
                    status = if (it.type.lowercase() == "closed") "1" else "0",
                    startDateTime = it.startTime,
                    collectedAmount = it.collectedAmount,
                    endDateTime = it.endTime,
                    payments = getPaymentDetails(it.paymentDetails)
                )
            )
        }

        return sessions
    }
}
