/*
 * Parses a job location update reply from JSON, where absent fields keep their defaults and
 * currency falls back to "KHR". Callers read the status through the two flag properties.
 */
package com.evleria.passpayapp.data.socket.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateJobLatLngsCallback(
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("group")
        val group: Int = 0,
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
     * isSuccessFul is true only for status 200 and isError only for 201, so any other code,
     * including the default 0, makes both false.
     */
    val isSuccessFul get() = status == 200
    val isError get() = status == 201
    companion object {
        fun fromJson(jsonStr: String = "{}"): UpdateJobLatLngsCallback {
            val gson = Gson()
            return gson.fromJson(if (TextUtils.isEmpty(jsonStr)) "{}" else jsonStr, UpdateJobLatLngsCallback::class.java)
        }
    }
}
