/*
 * Gathers location points for one delivery, together with its order, status, tracking number and
 * group, and converts them to and from JSON. Callers fill latlngList and call isEmitAble before
 * emitting toJSONObject. fromAnotherObject copies another instance into this one. resetObject
 * drops only the points and the distance. clearObjectAsNew returns every field to its constructor
 * default.
 */
package com.evleria.passpayapp.data.socket.emitobject

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.json.JSONObject

import timber.log.Timber

data class EmitUpdateLatLngsWithDelivery(
    @SerializedName("order_id") var orderId: String = "",
    @SerializedName("order_status") var orderStatus: String = "",
    @SerializedName("tracking_number") var trackingNumber: String = "",
    @SerializedName("group") var group: Long = 0,
    @SerializedName("data") var latlngList: ArrayList<LatLong> = arrayListOf(),
    @SerializedName("distance") var distance: Double = 0.0
) : Serializable {

    /**
     * Serializes with Gson, then removes distance, so the emitted object lacks it while toJson
     * keeps it.
     */
    fun toJSONObject(): JSONObject {
        return JSONObject(Gson().toJson(this)).apply {
            remove("distance")
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

    /**
     * Needs a matching order, at least one point and a group above currentGroup; e.g. group 3
     * passes with currentGroup 2 but fails with 3.
     */
    fun isEmitAble(deliveryId: String, currentGroup: Long): Boolean {
        return orderId == deliveryId && latlngList.isNotEmpty() && currentGroup < group
    }

    /**
     * Leaves orderStatus as it was, since that field is never copied.
     */
    fun fromAnotherObject(emitUpdateLatLngsWithDelivery: EmitUpdateLatLngsWithDelivery) {
        this.orderId = emitUpdateLatLngsWithDelivery.orderId
        this.trackingNumber = emitUpdateLatLngsWithDelivery.trackingNumber
        this.group = emitUpdateLatLngsWithDelivery.group
        this.latlngList.clear()
        this.latlngList.addAll(ArrayList(emitUpdateLatLngsWithDelivery.latlngList))
        this.distance = emitUpdateLatLngsWithDelivery.distance
    }

    fun resetObject() {
        this.latlngList.clear()
        this.distance = 0.0
    }

    fun clearObjectAsNew() {
        this.orderId = ""
        this.orderStatus = ""
        this.trackingNumber = ""
        this.group = 0
        this.latlngList.clear()
        this.distance = 0.0
    }

    companion object {
        /**
         * Replaces empty input with {} because Gson returns null for empty text.
         */
        fun fromJson(stringObject: String = "{}"): EmitUpdateLatLngsWithDelivery {
            Timber.d("EmitUpdateLatLngWithDelivery String: %s", stringObject)
            return Gson().fromJson(stringObject.ifEmpty { "{}" }, EmitUpdateLatLngsWithDelivery::class.java)
        }
    }
}
