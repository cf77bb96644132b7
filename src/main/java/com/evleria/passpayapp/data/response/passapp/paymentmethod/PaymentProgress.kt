/*
 * Gson-mapped payment progress: method, state and message strings plus isPaymentMethodChanged as
 * an Int, defaulting to empty strings and 0 when absent.
 */
package com.evleria.passpayapp.data.response.passapp.paymentmethod

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PaymentProgress(

        @SerializedName("method")
        val method: String = "",

        @SerializedName("state")
        val state: String = "",

        @SerializedName("message")
        val message: String = "",

        @SerializedName("isPaymentMethodChanged")
        val isPaymentMethodChanged: Int = 0

) : Serializable
