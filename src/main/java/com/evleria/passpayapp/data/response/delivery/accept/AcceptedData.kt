/*
 * Holds the order fee parsed from the data block.
 */
package com.evleria.passpayapp.data.response.delivery.accept

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An absent order_fee leaves 0.0.
 */
data class AcceptedData(
    @SerializedName("order_fee")
    val orderFee: Double = 0.0
) : Serializable
