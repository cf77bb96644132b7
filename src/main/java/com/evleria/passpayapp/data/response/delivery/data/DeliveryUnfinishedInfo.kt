/*
 * Holds a Serializable, Gson-mapped record of an unfinished delivery: its duration, tracking
 * number and group, each with a default.
 */
package com.evleria.passpayapp.data.response.delivery.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryUnfinishedInfo(
    @SerializedName("duration")
    var duration: Int = 0,
    @SerializedName("tracking_number")
    val trackingNumber : String = "",
    @SerializedName("group")
    val group: Int  = 0
) : Serializable {
}
