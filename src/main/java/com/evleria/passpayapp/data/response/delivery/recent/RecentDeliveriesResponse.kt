/*
 * Wraps the recent deliveries reply as a Meta block and a list of RecentDelivery entries, empty by
 * default.
 */
package com.evleria.passpayapp.data.response.delivery.recent

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

data class RecentDeliveriesResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: List<RecentDelivery> = ArrayList()
) : Serializable
