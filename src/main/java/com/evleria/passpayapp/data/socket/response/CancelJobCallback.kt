/*
 * Holds the result of a job cancellation request parsed from socket JSON. isSuccessFul and isError
 * classify status, and fromJson parses empty input as {}, which leaves every default in place.
 */
package com.evleria.passpayapp.data.socket.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CancelJobCallback(
    @SerializedName("status")
    val status: Int = 0, // 200 = success, 201 = error

    @SerializedName("order_id")
    val orderId: String = "",

    @SerializedName("message")
    val message: String = ""
) : Serializable {
    fun isSuccessFul(): Boolean {
        return status == 200
    }

    /**
     * Any status other than 200 or 201 makes both checks false. This includes the default 0 when
     * the key is missing.
     */
    fun isError() : Boolean {
        return status == 201
    }

    companion object {
        fun fromJson(jsonStr: String = "{}"): CancelJobCallback {
            // {"status": 200, "order_id": "", "message": ""}
            return Gson().fromJson(
                if (TextUtils.isEmpty(jsonStr)) "{}" else jsonStr,
                CancelJobCallback::class.java
            )
        }
    }
}
