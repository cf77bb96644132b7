/*
 * Carries the discount display settings nested in ReviewSummary. discountInfo picks the en or km
 * text from AppPref on every read, and any language other than "en" gets km.
 */
package com.evleria.passpayapp.data.socket.response.receipt

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.pref.AppPref

import java.io.Serializable

data class Settings(
    @SerializedName("is_show_discount") val isShowDiscount: Int = 0,
    @SerializedName("discount_info_en") val discountInfoEn: String = "",
    @SerializedName("discount_info_km") val discountInfoKm: String = ""
) : Serializable {

    val discountInfo: String
        get() = if (AppPref.getLanguage() == "en") discountInfoEn else discountInfoKm
}
