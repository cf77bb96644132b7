/*
 * Carries one trip's payment fields as Gson maps them from JSON, and any missing field falls back
 * to an empty or zero default. Each display method passes the shared currency code and one amount
 * to AppUtils.getDisplayCurrency. The has and empty checks compare against 1.0e-5, so zero or
 * negative values count as absent.
 */
package com.evleria.passpayapp.data.response.recentjob

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.util.AppUtils
import java.io.Serializable

data class Payment(
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("trip_price")
    var tripPrice: Double = 0.0,
    @SerializedName("trip_price_only")
    var tripPriceOnly: Double = 0.0,
    @SerializedName("discount")
    var discount: Double = 0.0,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("fee")
    val fee: Double = 0.0,
    @SerializedName("platform_fee")
    val platformFee: Double = 0.0,
    @SerializedName("platform_fee_desc")
    var platformFeeDesc: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("additional_fees")
    val additionalFees: List<AdditionalFee> = ArrayList(),
) : Serializable {

    fun getDisplayAmount(context: Context): String {
       return AppUtils.getDisplayCurrency(context, currency, amount)
    }

    fun getDisplayTripPrice(context: Context): String {
        // Formats tripPriceOnly, not tripPrice, so the two fields are not interchangeable here.
        return AppUtils.getDisplayCurrency(context, currency, tripPriceOnly)
    }

    fun getDisplayFee(context: Context): String {
        return AppUtils.getDisplayCurrency(context, currency, fee)
    }

    fun hasPlatformFee() = platformFee > 1.0e-5
    fun getDisplayPlatformFee(context: Context): String {
       return AppUtils.getDisplayCurrency(context, currency, platformFee)
    }

    fun hasDiscount() = discount > 1.0e-5
    fun getDisplayDiscountAmount(context: Context): String {
        return AppUtils.getDisplayCurrency(context, currency, discount)
    }

    /**
     * Only amount and fee are checked, so a payment with just a discount (for example, discount
     * 5.0 and amount 0.0) is still empty.
     */
    fun isNotEmpty() = amount > 1.0e-5 || fee > 1.0e-5
    fun isEmpty() = !isNotEmpty()

    /**
     * Exact, case-sensitive match, so "cash" returns false.
     */
    fun byCash() = type == "CASH"

}
