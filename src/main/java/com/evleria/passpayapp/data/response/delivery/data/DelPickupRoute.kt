/*
 * Models a route that Gson reads from JSON: distance, duration, a polyline string and Destination
 * waypoints, with checks for content and a display form of the distance.
 */
package com.evleria.passpayapp.data.response.delivery.data

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.util.AppUtils

import java.io.Serializable
import java.util.ArrayList

data class DelPickupRoute(
        @SerializedName("distance")
        var distance: Int = 0,
        @SerializedName("duration")
        var duration: Int = 0,
        @SerializedName("polyline")
        var polyline: String = "",
        @SerializedName("waypoints")
        val waypoints: List<Destination> = ArrayList()
) : Serializable {
    fun hasPolyline(): Boolean {
        // Whitespace-only text counts as no polyline, not just the empty default.
        return polyline.isNotBlank()
    }

    fun hasWayPoints(): Boolean {
        return waypoints.isNotEmpty()
    }

    fun getDisplayDistance(context: Context): String {
        return AppUtils.getDisplayDistance(context, distance)
    }

}
