/*
 * Carries the status, order id and message of a job-offer rejection reply, which fromJson parses
 * from JSON with Gson.
 */
package com.evleria.passpayapp.data.socket.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RejectJobOfferCallback(
        @SerializedName("status")
        val status: Int = 0,

        @SerializedName("order_id")
        val orderId: String = "",

        @SerializedName("message")
        val message: String = ""
) : Serializable {

    companion object {
        fun fromJson(jsonStr: String = "{}"): RejectJobOfferCallback {
            val gson = Gson()
            // Empty input becomes "{}", which gives status 0 and empty strings, while malformed
            // JSON makes Gson throw.
            return gson.fromJson(if (TextUtils.isEmpty(jsonStr)) "{}" else jsonStr, RejectJobOfferCallback::class.java)
        }
    }
}
