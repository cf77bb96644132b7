/*
 * Payment-status response combining the shared Meta, the PaymentProgress and a ReviewSummary read
 * from the receipt_summary key; each part falls back to a freshly built default when its key is
 * missing.
 */
package com.evleria.passpayapp.data.response.passapp.paymentmethod

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary
import java.io.Serializable

@Keep
data class PaymentStatusResponse(

        @SerializedName("meta")
        val meta: Meta = Meta(),

        @SerializedName("payment")
        val payment: PaymentProgress = PaymentProgress(),

        @SerializedName("receipt_summary")
        val receiptSummary: ReviewSummary = ReviewSummary()

) : Serializable
