/*
 * Carries per-day summary figures mapped by Gson from JSON: duration, trips and distance as Ints,
 * earnings as a Double with a currency string, and the date as text.
 */
package com.evleria.passpayapp.data.response.todayinfo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TodayInfoData(
    @SerializedName("online_duration")
    val onlineDuration: Int = 0,

    @SerializedName("trips")
    val trips: Int = 0,

    @SerializedName("trip_distance")
    val tripDistance: Int = 0,

    @SerializedName("earn")
    val earn: Double = 0.0,

    @SerializedName("currency")
    val currency: String = "",

    @SerializedName("date")
    val date: String = ""

) : Serializable
