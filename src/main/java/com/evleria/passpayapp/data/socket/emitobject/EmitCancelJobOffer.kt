/*
 * Bundles an order id, position, status, trip index, reason, comment and waited flag, and converts
 * them to an org.json JSONObject by serializing with Gson and reparsing the string.
 */
package com.evleria.passpayapp.data.socket.emitobject

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject

class EmitCancelJobOffer(
    @SerializedName("order_id")
    var orderId: String = "",
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lng")
    var lng: Double = 0.0,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("trip_index")
    var tripIndex: Int = 0,
    @SerializedName("reason")
    var reason: String = "",
    @SerializedName("comment")
    var comment: String = "",
    @SerializedName("is_already_waited")
    var isAlreadyWaited: Int = 0
) : Serializable {
    /**
     * Omits tripIndex, so it is sent as 0.
     */
    constructor(
        orderId: String,
        lat: Double,
        lng: Double,
        status: String,
        reason: String,
        comment: String,
        isAlreadyWaited: Int
    ) : this(orderId, lat, lng, status, 0, reason, comment, isAlreadyWaited)

    fun toJSONObject(): JSONObject {
        val gson = Gson()
        // Gson writes each field under its SerializedName key, so orderId becomes order_id and
        // isAlreadyWaited becomes is_already_waited.
        val jsonString = gson.toJson(this)
        return JSONObject(jsonString)
    }
}
