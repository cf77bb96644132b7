/*
 * Carries a fee and the lower and upper transfer limits, read from fee, min_transfer and
 * max_transfer.
 */
package com.evleria.passpayapp.data.response.income.transfer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeeCharge(
    @SerializedName("fee")
    val fee: Double = 0.0,
    @SerializedName("min_transfer")
    val minTransfer: Long = 0,
    @SerializedName("max_transfer")
    val maxTransfer: Long = 0
) : Serializable
