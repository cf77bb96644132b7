/*
 * Holds a delivery's payment details as read by Gson from the JSON keys in the annotations, with
 * defaults of empty strings, zero amounts and an empty fee list. Each display method passes one
 * numeric field, with the shared currency code, to AppUtils.getDisplayCurrency, so all amounts use
 * the same currency. The has-checks let callers decide whether the optional platform fee and
 * discount apply, and getMessageLang chooses the message text by the language stored in AppPref.
 */
package com.evleria.passpayapp.data.response.delivery.data

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.pref.AppPref
import com.evleria.passpayapp.data.response.recentjob.AdditionalFee
import com.evleria.passpayapp.util.AppUtils

import java.io.Serializable
import java.util.ArrayList

data class DeliveryPayment(
    @SerializedName("currency") val currency: String = "",
    @SerializedName("amount") var amount: Double = 0.0,
    @SerializedName("trip_price_only") var tripPriceOnly: Double = 0.0,
    @SerializedName("discount") var discount: Double = 0.0,
    @SerializedName("type") var type: String = "",
    @SerializedName("fee") var fee: Double = 0.0,
    @SerializedName("platform_fee") var platformFee: Double = 0.0,
    @SerializedName("platform_fee_desc") var platformFeeDesc: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("message_en") val messageEn: String = "",
    @SerializedName("message_km") val messageKm: String = "",
    @SerializedName("is_paid") var isPaid: Int = 0,
    @SerializedName("payment_uuid") var paymentUuid: String = "",
    @SerializedName("additional_fees") val additionalFees: List<AdditionalFee> = ArrayList(),
): Serializable {

    fun getDisplayAmount(context: Context): String {
        return AppUtils.getDisplayCurrency(context, currency, amount)
    }

    fun getDisplayTripPrice(context: Context): String {
        return AppUtils.getDisplayCurrency(context, currency, tripPriceOnly)
    }

    fun getDisplayFee(context: Context): String {
        return AppUtils.getDisplayCurrency(context, currency, fee)
    }

    /**
     * The 0.00001 threshold rather than zero means a floating leftover such as 0.000001 counts as
     * no platform fee.
     */
    fun hasPlatformFee() = platformFee > 0.00001

    fun getDisplayPlatformFee(context: Context): String {
        return AppUtils.getDisplayCurrency(context, currency, platformFee)
    }

    private fun getDiscountAmount(): Double {
        return discount
    }

    fun hasDiscount(): Boolean {
        // Uses the same threshold as hasPlatformFee, so a discount of 0.000001 reports false.
        return getDiscountAmount() > 0.00001
    }

    fun getDisplayDiscountAmount(context: Context): String {
        return AppUtils.getDisplayCurrency(context, currency, discount)
    }

    /**
     * Only amount and fee are checked, so a payment with platformFee 2.0 or a discount but with
     * amount and fee at 0.0 still counts as empty.
     */
    fun isNotEmpty() = amount > 0 || fee > 0
    fun isEmpty() = !isNotEmpty()

    /**
     * "km" selects messageKm and any other language selects messageEn. Either one falls back to
     * message only when it is empty, so a text of spaces is returned as it is.
     */
    fun getMessageLang(): String {
        return if (AppPref.getLanguage() == "km") {
            messageKm.ifEmpty { message }
        }
        else {
            messageEn.ifEmpty { message }
        }
    }
}
