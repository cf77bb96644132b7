/*
 * Holds a payment status that Gson reads from the annotated keys; isPaymentMethodChanged is an Int
 * flag rather than a Boolean.
 */
package com.evleria.passpayapp.data.response.passapp.paymentmethod

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PaymentStatusData(
    @SerializedName("method") val method: String = "",
    @SerializedName("state") val state: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("isPaymentMethodChanged") val isPaymentMethodChanged: Int = 0
) : Serializable
