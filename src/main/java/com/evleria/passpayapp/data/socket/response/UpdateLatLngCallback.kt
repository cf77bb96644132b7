/*
 * Parses a location update reply holding a status, a "distance_new_ll" value and a waiting
 * duration from JSON with Gson, and keeps 0 for any absent key.
 */
package com.evleria.passpayapp.data.socket.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateLatLngCallback(
        @SerializedName("status")
        val status: Int = 0,

        @SerializedName("distance_new_ll")
        val distanceNewLl: Int = 0,
        @SerializedName("duration_waiting")
        val durationWaiting: Int = 0

) : Serializable {

    companion object {
        fun fromJson(jsonStr: String = "{}"): UpdateLatLngCallback {
            val gson = Gson()
            // Empty input is read as "{}", so an all-zero object comes back.
            return gson.fromJson(if (TextUtils.isEmpty(jsonStr)) "{}" else jsonStr, UpdateLatLngCallback::class.java)
        }
    }
}
