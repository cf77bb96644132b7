/*
 * Fee and cash-out limits for a transfer, as whole-number Long amounts read from snake_case JSON
 * keys, all defaulting to zero.
 */
package com.evleria.passpayapp.data.response.passapp.transferother

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeeCharge(

    @SerializedName(value = "fee")
    val fee: Long = 0L,

    @SerializedName(value = "min_cashout")
    val minCashOut: Long = 0L,

    @SerializedName(value = "max_cashout")
    val maxCashOut: Long = 0L
) : Serializable
