package com.evleria.passpayapp.data.response.recentjob

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Describes a circular location filter with a center point and radius, switched on by default
 * through is_filter set to 1.
 */
data class FilterLatlng(
    @SerializedName("is_filter")
    val isFilter: Int = 1,
    @SerializedName("center_lat")
    val centerLat: Double = 12.714863,
    @SerializedName("center_lng")
    val centerLng: Double = 105.034245,
    @SerializedName("radius")
    val radius: Long = 700000
) : Serializable
