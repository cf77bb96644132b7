/*
 * Holds an English message and a "kh"-keyed message, and exposes whichever one matches the
 * language stored in AppPref.
 */
package com.evleria.passpayapp.data.socket.response.paymentmethod

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.pref.AppPref
import java.io.Serializable

data class MessageLang(
    @SerializedName("en") val en: String = "",
    @SerializedName("kh") val km: String = ""
) : Serializable {

    /**
     * Any language other than "en" selects km, and isEmpty checks that same choice.
     */
    val messageLang: String
        get() = if (AppPref.getLanguage() == "en")
            this.en
        else this.km

    fun isEmpty(): Boolean {
        return if (AppPref.getLanguage() == "en")
            TextUtils.isEmpty(en)
        else TextUtils.isEmpty(km)
    }
}
