/*
 * Holds an order's location state and builds JSON payloads from it: either one lat/lng position
 * for a status update, or a batch of timestamped points tagged with a group counter. The secondary
 * constructors zero the fields they don't take and copy any incoming list into a fresh ArrayList.
 * increaseGroup, increaseDistance and clear mutate the shared point list and counters between
 * batches.
 */
package com.evleria.passpayapp.data.socket

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.recentjob.RecentJob
import com.evleria.passpayapp.data.socket.emitobject.LatLngWithTime
import org.json.JSONObject
import timber.log.Timber
import java.io.Serializable

data class EmitObject(
    @SerializedName("order_id")
    var orderId: String = "",

    @SerializedName("order_status")
    var orderStatus: String = "",

    @SerializedName("trip_index")
    var tripIndex: Int = 0,

    @SerializedName("lat")
    val lat: Double = 0.0,

    @SerializedName("lng")
    val lng: Double = 0.0,

    @SerializedName("group")
    var group: Int = 0,

    @SerializedName("data")
    val latLngs: ArrayList<LatLngWithTime> = ArrayList(),

    @SerializedName("distance")
    var distance: Float = 0f
) : Serializable {

    constructor(
        orderId: String,
        orderStatus: String,
        tripIndex: Int,
        group: Int,
        latLngs: List<LatLngWithTime>,
        distance: Float
    ) : this(orderId, orderStatus, tripIndex, 0.0, 0.0, group, ArrayList(latLngs), distance)

    constructor(
        orderId: String,
        orderStatus: String,
        tripIndex: Int,
        group: Int,
        distance: Float
    ) : this(orderId, orderStatus, tripIndex, 0.0, 0.0, group, ArrayList(), distance)

    constructor(
        orderId: String,
        orderStatus: String,
        tripIndex: Int,
        group: Int,
        latLngs: List<LatLngWithTime>
    ) : this(orderId, orderStatus, tripIndex, 0.0, 0.0, group, ArrayList(latLngs), 0f)

    constructor(
        orderId: String,
        orderStatus: String,
        tripIndex: Int,
        lat: Double,
        lng: Double
    ) : this(orderId, orderStatus, tripIndex, lat, lng, 0, ArrayList(), 0f)

    constructor(
        recentJob: RecentJob,
        lat: Double,
        lng: Double
    ) : this(recentJob.id, recentJob.status, recentJob.tripIndex, lat, lng, 0, ArrayList(), 0f)

    /**
     * Serializes a HashMap with Gson and reparses it into a JSONObject. The order status goes
     * under "status" here but under "order_status" in emitLatLngs.
     */
    val emitStatus: JSONObject
        get() {
            val map = HashMap<String, Any>()
            map["order_id"] = orderId
            map["trip_index"] = tripIndex
            map["status"] = orderStatus
            map["lat"] = lat
            map["lng"] = lng
            val jsonObject = JSONObject(Gson().toJson(map))
            Timber.e(jsonObject.toString())
            return jsonObject
        }

    /**
     * The batch payload sends group and every collected point. It omits lat, lng and distance.
     */
    val emitLatLngs: JSONObject
        get() {
            val map = HashMap<String, Any>()
            map["order_id"] = orderId
            map["trip_index"] = tripIndex
            map["order_status"] = orderStatus
            map["group"] = group
            map["data"] = latLngs
            val jsonObject = JSONObject(Gson().toJson(map))
            Timber.e(jsonObject.toString())
            return jsonObject
        }

    /**
     * The point list is copied into a new ArrayList, so a later clear or increaseGroup on this
     * instance does not empty the clone. lat and lng are set to zero.
     */
    fun cloneObject(): EmitObject {
        val emitObject =
            EmitObject(orderId, orderStatus, tripIndex, 0.0, 0.0, group, ArrayList(latLngs), distance)
        Timber.e("Clone Object: %s", emitObject)
        return emitObject
    }

    /**
     * Starts the next batch: group 2 holding 5 points with a distance of 12f becomes group 3 with
     * no points and a distance of 0f.
     */
    fun increaseGroup() {
        latLngs.clear()
        group++
        distance = 0f
    }

    fun increaseDistance(distance: Float) {
        this.distance += distance
    }

    /**
     * Sets group to 1 rather than the constructor default of 0. lat and lng are vals and keep
     * their values.
     */
    fun clear() {
        orderId = ""
        orderStatus = ""
        tripIndex = 0
        group = 1
        latLngs.clear()
        distance = 0f
    }

    fun setJobParams(recentJob: RecentJob) {
        orderId = recentJob.id
        orderStatus = recentJob.status
        tripIndex = recentJob.tripIndex
    }
}
