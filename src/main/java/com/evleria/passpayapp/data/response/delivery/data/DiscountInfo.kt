/*
 * Holds Gson-mapped discount data with two localized messages, and getMessage resolves one of them
 * into msg.
 */
package com.evleria.passpayapp.data.response.delivery.data

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.pref.AppPref
import java.io.Serializable

data class DiscountInfo(
    @SerializedName("is_show")
    val isShow: Int = 0,
    @SerializedName("msg_en")
    val msgEn: String = "",
    @SerializedName("msg_km")
    val msgKm: String = "",
    var msg: String = ""
) : Serializable {

    fun getMessage(): String {
        // msg is filled only once, so after a non-empty pick, language changes no longer alter the
        // result; an empty pick is retried on the next call.
        if (msg.isEmpty()) {
            msg = if (AppPref.getLanguage() == "km") {
                msgKm
            } else {
                msgEn
            }
        }
        return msg
    }
}
