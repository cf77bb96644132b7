/*
 * Parses an order-status socket message from JSON into a serializable value and sorts its numeric
 * status into success or error.
 */
package com.evleria.passpayapp.data.socket.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateOrderStatusCallback(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("order_id")
    val orderId: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("order_status")
    val orderStatus: String = "",
    @SerializedName("trip_index")
    val tripIndex: Int = 0,
) : Serializable {
    /**
     * Only 200 counts as success and only 201 as error, so any other code, including the default
     * 0, leaves both flags false.
     */
    val isSuccessFul: Boolean
        get() = status == 200

    val isError: Boolean
        get() = status == 201

    companion object {
        /**
         * An empty string is replaced by "{}", so it yields an object holding every default rather
         * than failing, while malformed JSON still throws from Gson.
         */
        fun fromJson(jsonStr: String = "{}"): UpdateOrderStatusCallback {
            return Gson().fromJson(
                if (TextUtils.isEmpty(jsonStr))
                    "{}"
                else jsonStr, UpdateOrderStatusCallback::class.java
            )
        }
    }
}
