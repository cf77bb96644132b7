package com.evleria.passpayapp.data.response.apisetting

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 位置回传
 */
data class LocationUpdate(
    @SerializedName("interval") val interval: Int = 2500,
    @SerializedName("min_interval") val minInterval: Int = 1800,
    @SerializedName("max_interval") val maxInterval: Int = 3500,
    @SerializedName("min_distance") val minDistance: Int = 3
) : Serializable
