/*
 * Maps a trip's distance, duration, polyline string and waypoint list from JSON; absent fields
 * keep the zero or empty defaults.
 */
package com.evleria.passpayapp.data.response.recentjob

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.util.AppUtils

import java.io.Serializable

/***
"trip_details": {
"distance": 3,
"duration": 209,
"polyline": "rie@cUh}_|@tP@l`BjB`YBnKH"
}
 */
data class Trip(
    @SerializedName("distance")
    var distance: Int = 0,
    @SerializedName("duration")
    var duration: Int = 0,
    @SerializedName("polyline")
    var polyline: String = "",
    @SerializedName("waypoints")
    var wayPoints: List<WayPoint> = arrayListOf()
) : Serializable {
    /**
     * The raw integer distance is passed with the context to AppUtils, which builds the display
     * text.
     */
    fun getDisplayDistance(context: Context) : String = AppUtils.getDisplayDistance(context, distance)
}
