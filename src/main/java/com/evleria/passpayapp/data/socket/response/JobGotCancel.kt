/*
 * Holds a job-cancellation socket event, with its order id and reason, decoded from JSON with
 * Gson.
 */
package com.evleria.passpayapp.data.socket.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JobGotCancel(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("message")
    var message: String = "",

    @SerializedName("order_id")
    var orderId: String = "",

    @SerializedName("reason")
    val reason: String = "",
) : Serializable {

    companion object {
        fun fromJson(jsonStr: String = "{}"): JobGotCancel {
           // Empty input is swapped for "{}" because Gson returns null for an empty string, which
           // would break the non-null return type.
           return  Gson().fromJson(if(TextUtils.isEmpty(jsonStr)) "{}" else jsonStr, JobGotCancel::class.java)
        }
    }
}
