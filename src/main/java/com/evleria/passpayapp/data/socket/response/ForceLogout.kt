/*
 * Parses a force-logout socket payload with Gson and turns it into a LogoutFromApp. The title and
 * message are picked by the language stored in AppPref, and generic string resources stand in for
 * blank values.
 */
package com.evleria.passpayapp.data.socket.response

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.R
import com.evleria.passpayapp.data.pref.AppPref
import java.io.Serializable

data class ForceLogout(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("message_en") val messageEn: String = "",
    @SerializedName("message_km") val messageKm: String = "",
    @SerializedName("title_en") val titleEn: String = "",
    @SerializedName("title_km") val titleKm: String = "",
    @SerializedName("icon_url") val iconUrl: String = "",
) : Serializable {
    /**
     * Any language other than "en" reads messageKm, and a blank localized message falls back to
     * the plain message field.
     */
    private val messageLang: String
        get() = if (AppPref.getLanguage() == "en") messageEn.ifBlank { message } else messageKm.ifBlank { message }

    /**
     * A blank localized title has no fallback field here; getLogoutFromApp supplies a string
     * resource instead.
     */
    private val titleLang: String
        get() = if (AppPref.getLanguage() == "en") titleEn else titleKm

    fun getLogoutFromApp(context: Context): LogoutFromApp {
        return LogoutFromApp(
            iconUrl,
            titleLang.ifBlank { context.getString(R.string.disconnected) },
            messageLang.ifBlank { context.getString(R.string.you_have_been_disconnected) })
    }

    companion object {
        fun fromJson(strObject: String): ForceLogout {
            val gson = Gson()
            // Gson returns null for an empty string, so empty input is replaced with "{}" to
            // always yield an object.
            return gson.fromJson(strObject.ifEmpty { "{}" }, ForceLogout::class.java)
        }
    }
}
