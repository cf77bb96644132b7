/*
 * Holds lat, lng and bearing as an immutable data class and turns them into a JSONObject through
 * Gson.
 */
package com.evleria.passpayapp.data.socket.emitobject

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

data class EmitLatLngToPassenger(
    @SerializedName("lat")
    val lat: Double = 0.0,
    @SerializedName("lng")
    val lng: Double = 0.0,
    @SerializedName("bearing")
    val bearing: Double = 0.0

) : Serializable {

    /**
     * Declares JSONException for Java callers, because the JSONObject constructor can throw it
     * while parsing.
     */
    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        val gson = Gson()
        val jsonString = gson.toJson(this)
        return JSONObject(jsonString)
    }
}
