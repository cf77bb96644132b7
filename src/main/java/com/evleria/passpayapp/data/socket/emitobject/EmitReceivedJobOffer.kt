/*
 * Pairs an order id with client details: platform, app version, build number and a device model
 * read from AppUtils. It serializes them to a JSONObject through Gson and logs the result.
 */
package com.evleria.passpayapp.data.socket.emitobject

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.util.AppUtils
import java.io.Serializable
import org.json.JSONObject
import timber.log.Timber

data class EmitReceivedJobOffer(
    @SerializedName("order_id")
    val orderId: String = "",
    @SerializedName("platform")
    val platform: String = "Android",
    @SerializedName("app_version")
    val appVersion: String = "4.7.0",
    @SerializedName("build_version")
    val buildVersion: Int = 202100105,
    @SerializedName("device_model")
    val deviceModel: String = AppUtils.getDeviceModel()

) : Serializable {

    /**
     * Lets callers pass only the order id. The other values repeat the primary defaults, so both
     * places must change together.
     */
    constructor(orderId: String) : this(
        orderId,
        "Android",
        "4.7.0",
        202100105,
        AppUtils.getDeviceModel()
    )

    fun toJSONObject(): JSONObject {
        val gson = Gson()
        val jsonString = gson.toJson(this)
        val jsonObject = JSONObject(jsonString)
        // Logs the full payload at error level through Timber on every call.
        Timber.e("EmitReceivedJobOffer: %s", jsonObject.toString())
        return jsonObject
    }
}
