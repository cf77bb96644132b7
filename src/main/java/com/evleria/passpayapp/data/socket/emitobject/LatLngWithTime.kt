/*
 * Adds a timestamp to a LatLong point and serialises it, inherited fields included, with Gson into
 * a JSONObject.
 */
package com.evleria.passpayapp.data.socket.emitobject

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class LatLngWithTime(
    lat: Double = 0.0,
    lng: Double = 0.0,
    @SerializedName("timestamp") var timestamp: Long = 0
) : LatLong(lat, lng) {

    override fun toJSONObject(): JSONObject {
        val jsonString = Gson().toJson(this)
        return JSONObject(jsonString)
    }

}
