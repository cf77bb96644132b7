/*
 * Adds an order id and a device time string to a LatLong built from lat and lng, and overrides its
 * JSON conversion to serialize this subclass with Gson.
 */
package com.evleria.passpayapp.data.socket.emitobject

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class EmitFakeLatLng(
        lat: Double = 0.0, lng: Double = 0.0, @SerializedName("order_id")
        var orderId: String = "",
        @SerializedName("device_time")
        var deviceTime: String = ""
): LatLong(lat, lng) {
    override fun toJSONObject(): JSONObject {
        val gson = Gson()
        val jsonString = gson.toJson(this)
        return JSONObject(jsonString)
    }
}
