/*
 * Holds fixed lookup lists for delivery statuses, damage reasons, languages and payment tenders,
 * plus a network check. The status lists are parallel: the code at an index in statusCodes pairs
 * with the string resource at the same index in statusTitleIds, so reordering one means reordering
 * the other. The getters and aliases hand out the same mutable lists, not copies, so an edit made
 * through one caller is seen by every other reader.
 */
package com.rennero.gftdelivery.utils

import android.content.Context
import android.net.ConnectivityManager
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.model.LanguageSelection
import com.rennero.gftdelivery.model.PaymentTenders

object AppConstants {

    private val deliveryAppFlag  = "isDeliveryApp"

    @JvmField val statusCodes = arrayListOf("UD","IT","D","RS","C")
    @JvmField val statusNames = arrayListOf("YetToPickup","InTransit","Delivered","Rescheduled","Cancelled", "OnThe Way")
    private val statusTitleIds = arrayListOf(R.string.title_yettopickup,R.string.title_intransit,R.string.title_delivered,R.string.title_rescheduled,R.string.title_cancelled)
    private val damageReasons = arrayListOf("","Item Damaged","Item Missing")
    /**
     * Declared var, so the whole list can be replaced at runtime, and getLanguages returns
     * whichever list is current.
     */
    @JvmField var languages: ArrayList<LanguageSelection> = arrayListOf(
        LanguageSelection("","English","en"),
        LanguageSelection("Tamil","தமிழ்","ta"))

    private val paymentTenders = arrayListOf<PaymentTenders>(PaymentTenders(0, 1, "Cash", "Cash", 1, null, false),
            PaymentTenders(0, 3, "Credit", "Credit", 3, null, false),
            PaymentTenders(0, 4, "Card", "Card", 4, null, false),
            PaymentTenders(0, 8, "RRN", "RRN", 8, null, false),
            PaymentTenders(0, -1, "SalesReturnSlip", "SalesReturnSlip", -1, null, false))

    fun getDamageReasons() : ArrayList<String> {
        return damageReasons
    }

    fun getLanguages() : ArrayList<LanguageSelection> {
        return languages
    }

    fun getStatusCodes() : ArrayList<String> {
        return statusCodes
    }

    fun getStatusTitleIds() : ArrayList<Int> {
        return statusTitleIds
    }

    fun getStatusNames() : ArrayList<String> {
        return statusNames
    }

    // The names some callers read the lists under.
    val statusTag get() = statusCodes
    val statusText get() = statusTitleIds
    val deliveryReturnList get() = damageReasons

    fun getDeliveryAppFlag() : String {
        return deliveryAppFlag
    }

    /**
     * Returns false when there is no active network, and true only if the active one reports
     * itself connected.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

}
