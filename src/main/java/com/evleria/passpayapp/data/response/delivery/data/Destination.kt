/*
 * Holds a Gson-mapped destination with coordinates, address, note and arrival text, plus a
 * location check and a field-by-field copy.
 */
package com.evleria.passpayapp.data.response.delivery.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Destination(
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lng")
    var lng: Double = 0.0,
    @SerializedName("address")
    var address: String = "",
    @SerializedName("place_note")
    var placeNote: String = "",
    @SerializedName("arrived_at")
    var arrivedAt: String = ""
) : Serializable {

    /**
     * Treats a zero default as no location.
     */
    fun hasLocation(): Boolean {
        // One failing coordinate is enough to return false, e.g. lat 0.0 with lng 104.9.
        return Math.abs(lat) > 0.00001 && Math.abs(lng) > 0.00001
    }

    companion object {
        fun clone(destination: Destination): Destination {
            // Builds a new instance, so later edits to either object's var fields stay separate.
            return Destination(destination.lat, destination.lng, destination.address, destination.placeNote, destination.arrivedAt)
        }
    }
}
