/*
 * Parses a socket message about a changed payment method for an order into a serializable value
 * that carries a bilingual message and a ReviewSummary.
 */
package com.evleria.passpayapp.data.socket.response.paymentmethod

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary
import java.io.Serializable

data class PaymentMethodChanged(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("order_id")
    val orderId: String = "",
    @SerializedName("method")
    val method: String = "",
    @SerializedName("message")
    val message: MessageLang = MessageLang(),
    @SerializedName("review_summary")
    val receiptSummary: ReviewSummary = ReviewSummary()
) : Serializable {
    companion object {
        /**
         * Empty input becomes "{}", which gives status 0, empty strings, and a default-constructed
         * MessageLang and ReviewSummary.
         */
        fun fromJson(jsonStr: String = "{}"): PaymentMethodChanged {
            return Gson().fromJson(
                if (TextUtils.isEmpty(jsonStr))
                    "{}"
                else jsonStr, PaymentMethodChanged::class.java
            )
        }
    }
}
