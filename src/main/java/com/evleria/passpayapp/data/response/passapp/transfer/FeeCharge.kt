/*
 * Holds a fee and the minimum and maximum transfer amounts, read by Gson from the snake_case JSON
 * keys.
 */
package com.evleria.passpayapp.data.response.passapp.transfer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a key missing from the JSON leaves zero in place.
 */
data class FeeCharge(

    @SerializedName("fee")
    val fee: Double = 0.0,

    @SerializedName("min_transfer")
    val minTransfer: Long = 0,

    @SerializedName("max_transfer")
    val maxTransfer: Long = 0
) : Serializable
