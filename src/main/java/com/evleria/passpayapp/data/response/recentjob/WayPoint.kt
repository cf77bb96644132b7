/*
 * Maps one route point from JSON: address, coordinates and an arrival time string, with a display
 * helper and a copy factory.
 */
package com.evleria.passpayapp.data.response.recentjob

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.util.DateUtil

import java.io.Serializable

/***
"wayPoints": [
{
"lat": 11.5613588,
"lng": 104.9158216,
"address": "...",
"arrived_at": "2023-11-06 11:10:33",
}
{...}
]
 */
data class WayPoint(
    @SerializedName("address")
    var address: String = "",
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lng")
    var lng: Double = 0.0,
    @SerializedName("arrived_at")
    val arrivedAt: String = ""
) : Serializable {
    /**
     * Only hours and minutes of arrivedAt are shown; parsing and language handling happen inside
     * DateUtil.formatDate.
     */
    fun getDisplayTime(language: String) : String = DateUtil.formatDate(arrivedAt, "HH:mm", language)

    companion object {
        // Passes all four fields to a new instance, so changing the copy's var fields leaves the
        // source unchanged.
        fun clone(wayPoint: WayPoint) = WayPoint(wayPoint.address, wayPoint.lat, wayPoint.lng, wayPoint.arrivedAt)
    }
}
