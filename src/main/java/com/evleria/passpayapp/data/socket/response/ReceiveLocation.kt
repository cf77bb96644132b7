/*
 * Holds a latitude and longitude read from JSON, and any key missing from the input keeps its 0.0
 * default.
 */
package com.evleria.passpayapp.data.socket.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReceiveLocation(
        @SerializedName("lat")
        val lat: Double = 0.0,

        @SerializedName("lng")
        val lng: Double = 0.0
) : Serializable {

    companion object {
        fun fromJson(jsonString: String): ReceiveLocation {
            val gson = Gson()
            // An empty string is parsed as "{}", so the result is an all-default object instead of
            // null.
            return gson.fromJson(if (jsonString.isEmpty()) "{}" else jsonString, ReceiveLocation::class.java)
        }
    }
}
