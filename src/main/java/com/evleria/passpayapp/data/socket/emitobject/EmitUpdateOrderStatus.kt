/*
 * Carries an order status change and the position where it happened, and builds its JSON payload
 * by hand with snake_case keys. The secondary constructors set referenceId to an empty string and
 * reason to 0 when these are not given.
 */
package com.evleria.passpayapp.data.socket.emitobject

import java.io.Serializable
import org.json.JSONObject
import timber.log.Timber

open class EmitUpdateOrderStatus(
    var orderId: String = "",
    var referenceId: String = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var status: String = "",
    var tripIndex: Int = 0,
    var reason: Int = 0,
) : Serializable {

    constructor(orderId: String, lat: Double, lng: Double, status: String, tripIndex: Int) : this(
        orderId, "", lat, lng, status, tripIndex
    )

    constructor(
        orderId: String, referenceId: String, lat: Double, lng: Double, status: String, tripIndex: Int
    ) : this(
        orderId, referenceId, lat, lng, status, tripIndex, 0
    )

    constructor(
        orderId: String, lat: Double, lng: Double, status: String, tripIndex: Int, reason: Int
    ) : this(
        orderId, "", lat, lng, status, tripIndex, reason
    )

    open fun toJSONObject(): JSONObject {
        val json = HashMap<String, Any>().apply {
            put("order_id", orderId)
            // Only reference_id is optional. Objects made with the constructors that take no
            // referenceId send no reference_id key, while every other key is always present.
            if (referenceId.isNotEmpty()) put("reference_id", referenceId)
            put("lat", lat)
            put("lng", lng)
            put("status", status)
            put("trip_index", tripIndex)
            put("reason", reason)
        }
        return JSONObject(json).apply {
            // Every payload built here is logged at error level.
            Timber.e(this.toString())
        }
    }
}
