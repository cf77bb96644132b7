/*
 * Holds a delivery's distance, duration, encoded polyline and destination, and offers checks for
 * whether the polyline and destination can be used.
 */
package com.evleria.passpayapp.data.response.delivery.data

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.util.AppUtils

import java.io.Serializable

data class DeliveryRoute(
    @SerializedName("distance") val distance: Int = 0,
    @SerializedName("duration") var duration: Int = 0,
    @SerializedName("polyline") var polyline: String = "",
    @SerializedName("destination") val destination: Destination = Destination()
): Serializable {
    /**
     * isBlank treats a polyline made only of whitespace as missing, as well as an empty one.
     */
    fun hasPolyline() = !polyline.isBlank()
    fun hasDestination() = destination.hasLocation()

    /**
     * The integer distance is passed unchanged to AppUtils for formatting.
     */
    fun getDisplayDistance(context: Context): String {
        return AppUtils.getDisplayDistance(context, distance)
    }
}
