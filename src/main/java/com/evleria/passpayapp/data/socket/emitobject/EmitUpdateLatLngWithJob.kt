/*
 * Gathers location points for one job, together with its order, status, trip index and group, and
 * converts them to and from JSON. Callers fill latlngList and check isEmitAble before emitting
 * toJSONObject. fromAnotherObject copies one instance into another. resetObject empties the batch
 * but keeps the job identity.
 */
package com.evleria.passpayapp.data.socket.emitobject

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.json.JSONObject

import timber.log.Timber

data class EmitUpdateLatLngWithJob(
    @SerializedName("order_id") var orderId: String = "",
    @SerializedName("order_status") var orderStatus: String = "",
    @SerializedName("trip_index") var tripIndex: Int = -1,
    @SerializedName("group") var group: Long = 0,
    @SerializedName("data") var latlngList: ArrayList<LatLong> = arrayListOf(),
    @SerializedName("distance") var distance: Double = 0.0
) : Serializable {

    /**
     * Serializes with Gson, then drops distance, so only toJson output still holds it.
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
     * True only for the same order, a non-empty batch and a group newer than currentGroup; e.g.
     * group 5 passes with currentGroup 4 but fails with 5.
     */
    fun isEmitAble(jobId: String, currentGroup: Long): Boolean {
        return orderId == jobId && latlngList.isNotEmpty() && currentGroup < group
    }

    /**
     * Leaves orderStatus as it was, since that field is never copied.
     */
    fun fromAnotherObject(emitUpdateLatLngWithJob: EmitUpdateLatLngWithJob) {
        this.orderId = emitUpdateLatLngWithJob.orderId
        this.tripIndex = emitUpdateLatLngWithJob.tripIndex
        this.group = emitUpdateLatLngWithJob.group
        this.latlngList.clear()
        this.latlngList.addAll(ArrayList(emitUpdateLatLngWithJob.latlngList))
        this.distance = emitUpdateLatLngWithJob.distance
    }

    fun resetObject() {
        this.latlngList.clear()
        this.distance = 0.0
    }

    /**
     * Sets tripIndex to 0 here, not to the constructor default of -1.
     */
    fun clearObjectAsNew() {
        this.orderId = ""
        this.orderStatus = ""
        this.tripIndex = 0
        this.group = 0
        this.latlngList.clear()
        this.distance = 0.0
    }

    companion object {
        /**
         * Replaces empty text with {} because Gson returns null for empty input.
         */
        fun fromJson(stringObject: String = "{}"): EmitUpdateLatLngWithJob {
            Timber.d("EmitUpdateLatLngWithJob String: %s", stringObject)
            return Gson().fromJson(stringObject.ifEmpty { "{}" }, EmitUpdateLatLngWithJob::class.java)
        }
    }
}
