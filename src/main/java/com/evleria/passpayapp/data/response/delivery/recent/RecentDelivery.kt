/*
 * Models one delivery read by Gson from snake_case keys and derives values for display from it.
 * The date string becomes a text label and a numeric day key through DateUtil, each cached in a
 * mutable field, while both amounts are formatted through AppUtils.
 */
package com.evleria.passpayapp.data.response.delivery.recent

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.util.AppUtils
import com.evleria.passpayapp.util.DateUtil

import java.io.Serializable
import java.util.Locale

data class RecentDelivery(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("date")
    val date: String = "",
    @SerializedName("sender_name")
    val senderName: String = "",
    @SerializedName("sender_phone")
    val senderPhone: String = "",
    @SerializedName("is_sender_blocked")
    var isSenderBlocked: Int = 0,
    @SerializedName("accepted_address")
    val acceptedAddress: String = "",
    @SerializedName("from_address")
    val fromAddress: String = "",
    @SerializedName("to_address")
    val toAddress: String = "",
    @SerializedName("num_items")
    val numItems: Int = 0,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("discount")
    val discount: Double = 0.0,
    @SerializedName("duration")
    val duration: Long = 0,
    @SerializedName("distance")
    val distance: Int = 0,
    @SerializedName("cancelled_message")
    val cancelledMessage: String = "",
    @SerializedName("payment_method")
    val paymentMethod: String = "" ,
    var headerId : Long = 0,
    var displayTime : String = ""
) : Serializable {
    /**
     * Only the value 1 counts as blocked; any other number returns false.
     */
    fun gotBlocked() : Boolean {
        return isSenderBlocked == 1
    }

    /**
     * Blank or whitespace-only addresses count as absent, here and in the two checks below.
     */
    fun hasAcceptedAddress() : Boolean {
        if (acceptedAddress.isNullOrBlank()) {
            return false
        }
        return true
    }

    fun hasFromAddress() : Boolean {
        if (fromAddress.isNullOrBlank()) {
            return false
        }
        return true
    }

    fun hasToAddress() : Boolean {
        if (toAddress.isNullOrBlank()) {
            return false
        }
        return true
    }

    /**
     * An empty displayTime means not yet computed, so later calls return the first result even
     * when given a different lang.
     */
    fun getDisplayTime(lang : String) : String {
        if (displayTime.length == 0) {
            displayTime = DateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss", "dd, MMMM, yyyy", lang)
        }
        return displayTime
    }

    /**
     * Joins the date's year, month and day digits into one Long, so deliveries on the same day
     * share an id; 0 marks it unset, so a failed parse retries each call.
     */
    fun getHeaderId(lang : String) : Long {
        if (headerId == 0.toLong()) {
            try {
                headerId = DateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss", "yyyyMMdd", lang).toLong()
            } catch (e : Exception) {
                // an unparsable date leaves the header id at 0
            }
        }
        return headerId
    }

    fun isCancelled() : Boolean {
        // Lowercases before a substring match, so any status containing cancelled in any case
        // counts.
        return status.lowercase(Locale.US).contains("cancelled")
    }

    fun getDisplayAmount(context : Context) : String {
        // Both amounts always use the KHR currency code, whatever paymentMethod holds.
        return AppUtils.getDisplayCurrency(context, "KHR", price)
    }

    fun getDisplayDiscountAmount(context : Context) : String {
        return AppUtils.getDisplayCurrency(context, "KHR", discount)
    }
}
