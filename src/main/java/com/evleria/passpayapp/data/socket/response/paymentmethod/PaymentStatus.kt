/*
 * Parses a socket message about an order's payment state, including a transaction id and a
 * bilingual message, into a serializable value.
 */
package com.evleria.passpayapp.data.socket.response.paymentmethod

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentStatus(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("order_id")
    val orderId: String = "",
    @SerializedName("method")
    val method: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("passpay_transaction_id")
    val passpayTransactionId: String = "",
    @SerializedName("message")
    val message: MessageLang = MessageLang()
) : Serializable {
    companion object {
        /**
         * An empty string is parsed as "{}", so every field keeps its default, and each call
         * creates a new Gson instance.
         */
        fun fromJson(jsonStr: String = "{}"): PaymentStatus {
            return Gson().fromJson(
                if (TextUtils.isEmpty(jsonStr))
                    "{}"
                else jsonStr, PaymentStatus::class.java
            )
        }
    }
}
