/*
 * Carries a job's distance, duration, last location, group number and two integer flags from JSON.
 */
package com.evleria.passpayapp.data.response.recentjob

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * enteredZone has no SerializedName, so Gson matches it by its field name and it stays false when
 * absent.
 */
data class UnfinishedInfo(
    @SerializedName("distance")
    var distance: Int = 0,

    @SerializedName("duration")
    var duration: Int = 0,

    @SerializedName("last_location")
    val wayPoint: WayPoint = WayPoint(),

    @SerializedName("group_number")
    val groupLatlng: Int = 1,

    @SerializedName("is_already_waited")
    var isAlreadyWaited: Int = 0,

    @SerializedName("is_notified_passenger")
    var isNotifiedPassenger: Int = 0,

    var enteredZone: Boolean = false

) : Serializable
