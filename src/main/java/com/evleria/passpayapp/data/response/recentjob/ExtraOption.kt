package com.evleria.passpayapp.data.response.recentjob

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Groups job display options: a total-price flag, 1 by default, and the location filter settings.
 */
data class ExtraOption(
    @SerializedName("show_total_price")
    val showTotalPrice: Int = 1,
    @SerializedName("filter_latlng")
    val filterLatlng: FilterLatlng = FilterLatlng()
) : Serializable
