/*
 * Models an alert pushed over the socket and chooses its text for the app's language. fromJson
 * builds it from JSON. The Lang getters read AppPref's language on every call, so their results,
 * and isValidated, change when that setting changes.
 */
package com.evleria.passpayapp.data.socket.response

import android.graphics.Color
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.pref.AppPref
import java.io.Serializable

data class AlertMessage(

    @SerializedName("title")
    val title: String = "",
    @SerializedName("title_en")
    val titleEn: String = "",
    @SerializedName("title_km")
    val titleKm: String = "",

    @SerializedName("message")
    var message: String = "",
    @SerializedName("message_en")
    var messageEn: String = "",
    @SerializedName("message_km")
    var messageKm: String = "",

    @SerializedName("color")
    val color: String = "",

    @SerializedName("btn_text_en")
    val btnTextEn: String = "",
    @SerializedName("btn_text_km")
    val btnTextKm: String = "",

    @SerializedName("type")
    val type: String = ""
) : Serializable {

    companion object {
        const val TYPE_SUSPEND_DRIVER = "SUSPEND_DRIVER"
        const val TYPE_ALERT = "ALERT"

        fun fromJson(jsonStr: String = "{}"): AlertMessage {
            return Gson().fromJson(
                if (TextUtils.isEmpty(jsonStr)) "{}" else jsonStr,
                AlertMessage::class.java)
        }
    }


    /**
     * True when the message chosen for the current language is non-empty. A blank localized
     * message falls back to message, but a whitespace-only message still counts as valid.
     */
    fun isValidated() : Boolean {
        return getMessageLang().isNotEmpty()
    }

    // Falls back to black when the color is empty or can't be parsed
    fun getColorInt() : Int {
        return try {
            if (color.isEmpty())
                Color.BLACK
            else {
                // Accepts colors with or without a leading #, so "FF0000" becomes "#FF0000". Input
                // that parseColor rejects throws and is caught below.
                if (color.startsWith("#")) Color.parseColor(color)
                else Color.parseColor("#$color")
            }
        } catch (ex : Exception) {
           Color.BLACK
        }
    }


    /**
     * Any language other than "en" uses the km field. A blank localized title falls back to title.
     */
    fun getTitleLang() = if (AppPref.getLanguage() == "en") {
            if (titleEn.isBlank()) title else titleEn
        } else {
            if (titleKm.isBlank()) title else titleKm
        }

    fun getMessageLang() = if (AppPref.getLanguage() == "en") {
            if (messageEn.isBlank()) message else messageEn
        } else {
            if (messageKm.isBlank()) message else messageKm
        }

    /**
     * Unlike title and message, button text has no fallback and may be empty.
     */
    fun getBtnTextLang() = if (AppPref.getLanguage() == "en") {
        btnTextEn
    } else {
        btnTextKm
    }


    fun isTypeSuspendDriver() : Boolean {
        return type == TYPE_SUSPEND_DRIVER
    }

    fun isTypeAlert() : Boolean {
        return type == TYPE_ALERT
    }

}
