/*
 * Holds extra delivery options that Gson reads from the "filter_latlng" and "discount_setting"
 * keys, each with a default object when absent.
 */
package com.evleria.passpayapp.data.response.delivery.data

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.recentjob.FilterLatlng
import java.io.Serializable

data class DeliveryExtraOption(
    @SerializedName("filter_latlng")
    val filterLatlng: FilterLatlng = FilterLatlng(),
    @SerializedName("discount_setting")
    val discountInfo: DiscountInfo = DiscountInfo()
) : Serializable
