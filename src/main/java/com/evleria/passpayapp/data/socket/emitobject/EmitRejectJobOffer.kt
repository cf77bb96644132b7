/*
 * Carries a mutable order id and a latitude/longitude pair, and converts them to a JSONObject
 * keyed order_id, lat and lng by serializing with Gson and reparsing.
 */
package com.evleria.passpayapp.data.socket.emitobject

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject

class EmitRejectJobOffer(
        @SerializedName("order_id")
        var orderId: String = "",
        @SerializedName("lat")
        var lat: Double = 0.0,
        @SerializedName("lng")
        var lng: Double = 0.0
) : Serializable {

    fun toJSONObject(): JSONObject {
        val gson = Gson()
        val jsonString = gson.toJson(this)
        return JSONObject(jsonString)
    }
}
