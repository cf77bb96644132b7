/*
 * Describes one extra job fee, with an English and a "km" title and an amount formatted as KHR
 * currency text.
 */
package com.evleria.passpayapp.data.response.recentjob

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.pref.AppPref
import com.evleria.passpayapp.util.AppUtils

import java.io.Serializable

data class AdditionalFee(
    @SerializedName("fee_title_en")
    val feeTitleEn: String = "",
    @SerializedName("fee_title_km")
    val feeTitleKm: String = "",
    @SerializedName("amount")
    val amount: Double = 0.0
) : Serializable {
    fun getFeeTitleLang(): String {
        // Any language other than "km", including an unset one, selects the English title.
        return if (AppPref.getLanguage() == "km") {
            feeTitleKm
        } else {
            feeTitleEn
        }
    }

    fun hasAmount(): Boolean {
        // Compares against a small tolerance, so an amount of 0.000001 or a negative one counts as
        // no fee.
        return amount > 0.00001
    }

    fun getDisplayAmount(context: Context): String {
        return AppUtils.getDisplayCurrency(context, "KHR", amount)
    }
}
