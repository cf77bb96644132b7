/*
 * Holds one past job as parsed by Gson from its JSON keys, and is Serializable so it can be passed
 * as a whole. Its helpers turn raw fields into display decisions: whether a price, discount or
 * address exists, and how the amounts read as "khr" currency. It also computes a date header id
 * and text from `date` and caches them in the two mutable fields. Those two fields have no
 * serialized name of their own.
 */
package com.evleria.passpayapp.data.response.recentjob

import android.content.Context
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.util.AppUtils
import com.evleria.passpayapp.util.DateUtil
import java.io.Serializable
import java.util.Locale

data class JobHistory(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("is_dropoff")
    val isDropOff: Int = 0,
    @SerializedName("date")
    val date: String = "",
    @SerializedName("passenger_name")
    val passengerName: String = "",
    @SerializedName("passenger_phone")
    val passengerPhone: String = "",
    @SerializedName("is_passenger_blocked")
    var isPassengerBlocked: Int = 0,
    @SerializedName("accepted_address")
    val acceptedAddress: String = "",
    @SerializedName("from_address")
    val fromAddress: String = "",
    @SerializedName("to_addresses")
    val toAddresses: ArrayList<String> = ArrayList(),
    @SerializedName("status")
    val status: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("discount")
    val discount: Double = 0.0,
    @SerializedName("duration")
    val duration: Int = 0,
    @SerializedName("distance")
    val distance: Int = 0,
    @SerializedName("cancelled_message")
    val cancelledMessage: String = "",
    @SerializedName("payment_method")
    val paymentMethod: String = "",
    var headerId: Long = 0,
    var headerText: String = ""
) : Serializable {
    /**
     * Lowercases with a fixed US locale so the match does not depend on the device language. Any
     * status containing "cancelled" counts, whatever its case.
     */
    fun isCancelled() = status.lowercase(Locale.US).contains("cancelled")

    fun hasPayment(): Boolean {
        // Uses a small threshold instead of comparing to exactly zero, so a missing or default 0.0
        // price reads as no payment.
        return price > 1e-5
    }

    fun getDisplayPrice(context: Context): String {
        return AppUtils.getDisplayCurrency(context, "khr", price)
    }

    fun hasDiscount(): Boolean {
        return discount > 1e-5
    }

    fun getDisplayDiscount(context: Context): String {
        return AppUtils.getDisplayCurrency(context, "khr", discount)
    }

    fun hasFromAddress(): Boolean {
        return fromAddress.isNotBlank()
    }

    fun hasAcceptedAddress(): Boolean {
        return acceptedAddress.isNotBlank()
    }

    /**
     * Lets callers check that `toAddresses[0]` exists before reading it.
     */
    fun hasToAddress1(): Boolean {
        return toAddresses.size > 0
    }

    /**
     * True only when a second destination, index 1, is present.
     */
    fun hasToAddress2(): Boolean {
        return toAddresses.size > 1
    }

    /**
     * Uses 0 both as "not yet computed" and as the failure value, so a date that fails to parse is
     * parsed again on every call. The formatted "yyyyMMdd" digits become a number that sorts in
     * date order.
     */
    fun doOrGetHeaderId(lang: String): Long {
        if (headerId == 0L) {
            headerId = try {
                val data = DateUtil.formatDate(date, "yyyyMMdd", lang)
                data.toLong()
            } catch (e: Exception) {
                0
            }
        }
        return headerId
    }

    /**
     * Caches the first successful result, so later calls with another `lang` still return the text
     * in the first language.
     */
    fun doOrGetHeaderText(lang: String): String {
        if (TextUtils.isEmpty(headerText)) {
            headerText = try {
                // `!!` turns a null result into an exception, which the catch below turns into "".
                DateUtil.formatDate(date, "dd, MMMM, yyyy", lang)!!
            } catch (e: Exception) {
                ""
            }
        }
        return headerText
    }
}
