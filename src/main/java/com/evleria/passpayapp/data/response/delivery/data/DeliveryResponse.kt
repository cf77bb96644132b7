/*
 * Wraps a delivery reply from the server, where meta and data default to empty objects instead of
 * null.
 */
package com.evleria.passpayapp.data.response.delivery.data

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

data class DeliveryResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: Delivery = Delivery()
): Serializable
