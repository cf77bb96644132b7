/*
 * Holds a batch of location points for one order, tagged with a group number, and converts it to
 * and from JSON through Gson. The object is reused in place: fromAnotherObject refills it,
 * isEmitAble compares it with the last sent group, and resetObject or clearObjectAsNew empty it.
 */
package com.evleria.passpayapp.data.socket.emitobject

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject
import timber.log.Timber

data class EmitUpdateDeliveryLatLngs(
    @SerializedName("order_id") var orderId: String = "",
    @SerializedName("order_status") var orderStatus: String = "",
    @SerializedName("tracking_number") var trackingNumber: String = "",
    @SerializedName("group") var group: Long = 0,
    @SerializedName("data") var latlngList: ArrayList<LatLong> = arrayListOf(),
    @SerializedName("distance") var distance: Double = 0.0
) : Serializable {
    fun toJSONObject(): JSONObject {
        val jsonString = Gson().toJson(this)
        val jsonObject = JSONObject(jsonString)
        // The distance value is dropped from this payload; toJson still includes it.
        jsonObject.remove("distance")
        return jsonObject
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }


    /**
     * True only for the matching order, with points, and a strictly newer group: group 5 passes
     * against currentGroup 4 but not against 5.
     */
    fun isEmitAble(deliveryId: String, currentGroup: Long) =
        orderId == deliveryId && latlngList.isNotEmpty() && (currentGroup < group)

    /**
     * Copies every field except orderStatus, which keeps its current value.
     */
    fun fromAnotherObject(emitUpdateDeliveryLatLngs: EmitUpdateDeliveryLatLngs) {
        orderId = emitUpdateDeliveryLatLngs.orderId
        trackingNumber = emitUpdateDeliveryLatLngs.trackingNumber
        group = emitUpdateDeliveryLatLngs.group
        latlngList.clear()
        // The points are copied into this object's own list, so later changes to the source list
        // do not reach it; the point objects themselves are shared.
        latlngList.addAll(ArrayList<LatLong>(emitUpdateDeliveryLatLngs.latlngList))
        distance = emitUpdateDeliveryLatLngs.distance
    }

    /**
     * Keeps orderId, orderStatus, trackingNumber and group, so the next batch of points continues
     * the same order.
     */
    fun resetObject() {
        latlngList.clear()
        distance = 0.0
    }

    fun clearObjectAsNew() {
        orderId = ""
        orderStatus = ""
        trackingNumber = ""
        group = 0
        latlngList.clear()
        distance = 0.0
    }

    fun size() = latlngList.size

    companion object {
        fun fromJson(stringObject: String = "{}"): EmitUpdateDeliveryLatLngs {
            Timber.d("EmitUpdateLatLngWithDelivery String: %s", stringObject)
            // Gson yields null for an empty string, so empty input is parsed as {} instead.
            return Gson().fromJson(stringObject.ifEmpty { "{}" }, EmitUpdateDeliveryLatLngs::class.java)
        }
    }
}
