/*
 * Holds a socket reply to a location update sent with a job. fromJson parses it with Gson, and
 * callers then check status through the two flags.
 */
package com.evleria.passpayapp.data.socket.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateLatLngWithJobCallback(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("group")
    val group: Long = 0,
    @SerializedName("distance")
    val distance: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("currency")
    val currency: String = "KHR",
    @SerializedName("order_id")
    val orderId: String = ""
) : Serializable {
    /**
     * Only status 200 counts as success. Any other code, including the default 0, is neither
     * success nor error unless it is 201.
     */
    val isSuccessFul: Boolean
        get() = status == 200

    val isError: Boolean
        get() = status == 201

    companion object {
        /**
         * An empty string is replaced with "{}", so Gson returns an object with every field at its
         * default instead of failing.
         */
        fun fromJson(jsonStr: String = "{}"): UpdateLatLngWithJobCallback = Gson().fromJson<UpdateLatLngWithJobCallback>(
            if (TextUtils.isEmpty(jsonStr)) "{}" else jsonStr,
            UpdateLatLngWithJobCallback::class.java
        )
    }
}
