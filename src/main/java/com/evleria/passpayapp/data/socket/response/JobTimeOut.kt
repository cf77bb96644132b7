/*
 * Holds a job-timeout socket event carrying the order id, decoded from JSON with Gson.
 */
package com.evleria.passpayapp.data.socket.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JobTimeOut(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("order_id")
    val orderId: String = "",

    @SerializedName("message")
    val message: String = "",
) : Serializable {

    companion object {
        fun fromJson(jsonStr: String = "{}"): JobTimeOut {
            // An empty string is parsed as "{}", so callers get an object rather than Gson's null.
            return  Gson().fromJson(if(TextUtils.isEmpty(jsonStr)) "{}" else jsonStr, JobTimeOut::class.java)
        }
    }
}
