/*
 * Holds one order's status record, read by Gson from snake_case JSON keys, with every field
 * defaulting to an empty string.
 */
package com.evleria.passpayapp.data.response.delivery.orderstatus

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OrderStatusData(
        @SerializedName("order_id")
        val orderId: String = "",
        @SerializedName("status")
        val status: String = "",
        @SerializedName("created_at")
        val createdAt: String = ""
) : Serializable
