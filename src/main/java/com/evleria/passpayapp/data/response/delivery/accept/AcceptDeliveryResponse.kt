/*
 * Root envelope for the accept-delivery reply, wrapping meta and the fee data.
 */
package com.evleria.passpayapp.data.response.delivery.accept

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

/**
 * Absent keys give default objects.
 */
data class AcceptDeliveryResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: AcceptedData = AcceptedData()
) : Serializable
