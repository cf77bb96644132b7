/*
 * Holds a trip review summary read from JSON by Gson, with nested Settings and AdditionalData.
 * fromJson builds it. Each display method passes the shared currency code and one amount to
 * AppUtils.getDisplayCurrency, or the duration to DateUtil.getDisplayTime. The has checks and
 * isEmpty use thresholds and a negative default rather than exact zero tests. The message getters
 * pick a language from AppPref on every read.
 */
package com.evleria.passpayapp.data.socket.response.receipt

import android.content.Context

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.pref.AppPref
import com.evleria.passpayapp.util.AppUtils
import com.evleria.passpayapp.util.DateUtil

import java.io.Serializable

data class ReviewSummary(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("total_trip_price") val totalPrice: Double = -0.00001,
    @SerializedName("trip_price_only") val tripPriceOnly: Double = 0.0,
    @SerializedName("discount") val discount: Double = 0.0,
    @SerializedName("platform_fee") val platformFee: Double = 0.00,
    @SerializedName("currency") val currency: String = "KHR",
    @SerializedName("trip_duration") val duration: Int = 0,
    @SerializedName("driver_current_balance") val currentBalance: Double = 0.0,
    @SerializedName("fee") val fee: Double = 0.00,
    @SerializedName("driver_remaining_balance") val remainBalance: Double = 0.0,
    @SerializedName("message_en") val messageEn: String = "",
    @SerializedName("message_km") val messageKm: String = "",
    @SerializedName("payment_method") val paymentMethod: String = "",
    @SerializedName("payment_message_en") val paymentMessageEn: String = "",
    @SerializedName("payment_message_km") val paymentMessageKm: String = "",
    @SerializedName("payment_uuid") val paymentUuid: String = "",
    @SerializedName("settings") val settings: Settings = Settings(),
    @SerializedName("additional_data") val additionalData: AdditionalData = AdditionalData()
) : Serializable {
    /**
     * Only a status of exactly 200 counts, so a missing status keeps its default of 0 and reads as
     * unsuccessful.
     */
    val isSuccessful get() = status == 200

    fun displayPrice(context: Context): String {
        return AppUtils.getDisplayCurrency(context, currency, price)
    }

    fun displayTripPriceOnly(context: Context): String {
        return AppUtils.getDisplayCurrency(context, currency, tripPriceOnly)
    }

    /**
     * Compares against 0.00001 instead of 0, so a fee of 0.0 or a tiny floating-point leftover
     * reads as no fee, while 0.5 returns true.
     */
    fun hasPlatformFee(): Boolean {
        return platformFee > 0.00001
    }

    fun displayPlatformFee(context: Context): String {
        return AppUtils.getDisplayCurrency(context, currency, platformFee)
    }

    /**
     * Uses the same threshold as hasPlatformFee and checks only the amount;
     * Settings.isShowDiscount is not consulted here.
     */
    fun hasDiscount(): Boolean {
        return discount > 0.00001
    }

    fun displayDiscount(context: Context): String {
        return AppUtils.getDisplayCurrency(context, currency, discount)
    }

    fun displayDuration(context: Context): String {
        return DateUtil.getDisplayTime(context, duration)
    }

    fun displayBalance(context: Context): String {
        return AppUtils.getDisplayCurrency(context, currency, currentBalance)
    }

    fun displayFee(context: Context): String {
        return AppUtils.getDisplayCurrency(context, currency, fee)
    }

    fun displayRemainBalance(context: Context): String {
        return AppUtils.getDisplayCurrency(context, currency, remainBalance)
    }

    // The default total price is negative, so a summary without a total counts as empty
    fun isEmpty(): Boolean {
        return totalPrice < 0
    }

    /**
     * Recomputed from AppPref on each read, so a language switch shows without re-parsing; any
     * language other than "en" gets the km text.
     */
    val cancelledMessage: String
        get() = if (AppPref.getLanguage() == "en") messageEn else messageKm

    val paymentMessage: String
        get() = if (AppPref.getLanguage() == "en") paymentMessageEn else paymentMessageKm

    companion object {
        /**
         * Blank input becomes "{}", so Gson sets no field and the Kotlin defaults stay; the result
         * then has a totalPrice of -0.00001 and isEmpty returns true.
         */
        fun fromJson(string: String = "{}"): ReviewSummary {
            val gson = Gson()
            return gson.fromJson(
                string.ifBlank {
                    "{}"
                }, ReviewSummary::class.java
            )
        }
    }

}
