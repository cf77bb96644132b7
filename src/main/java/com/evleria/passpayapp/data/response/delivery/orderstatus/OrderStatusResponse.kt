/*
 * Wraps an order status reply as a Meta block plus one OrderStatusData, both defaulting to freshly
 * constructed empty instances.
 */
package com.evleria.passpayapp.data.response.delivery.orderstatus

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

data class OrderStatusResponse(
        @SerializedName("meta")
        val meta: Meta = Meta(),
        @SerializedName("data")
        val data: OrderStatusData = OrderStatusData()
) : Serializable
