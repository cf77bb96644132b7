/*
 * Pairs an event name with an EmitObject and picks its payload: "updateOrderStatus" yields the
 * status JSON, and any other name, not only "updateLatLngWithJob", yields the point-batch JSON.
 */
package com.evleria.passpayapp.data.socket

import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.io.Serializable

data class EmitOrderEvent(
    @SerializedName("event_name")
    val eventName: String = "",

    @SerializedName("emit_object")
    val emitObject: EmitObject = EmitObject()
) : Serializable {

    fun getJSONObject(): JSONObject =
        if (isUpdateStatus) emitObject.emitStatus else emitObject.emitLatLngs

    val orderStatus: String
        get() = emitObject.orderStatus

    val isUpdateStatus: Boolean
        get() = eventName == "updateOrderStatus"

    val isUpdateLatLngs: Boolean
        get() = eventName == "updateLatLngWithJob"
}
