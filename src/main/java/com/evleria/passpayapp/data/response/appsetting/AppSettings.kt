/*
 * Holds server settings for the FAQ screen and converts them to and from JSON with Gson, using the
 * SerializedName keys in both directions.
 */
package com.evleria.passpayapp.data.response.appsetting

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import timber.log.Timber

data class AppSettings(
    @SerializedName("enable_faq")
    val enableFaq: Int = 0,
    @SerializedName("faq_screen_webview_url")
    val faqWebviewUrl: String = ""
) : Serializable {
    fun toJson(): String {
        return Gson().toJson(this)
    }

    fun isEnabledFaq(): Boolean {
        // Both conditions must hold: enableFaq of 1 with an empty URL still gives false, and so
        // does any flag value other than 1.
        return enableFaq == 1 && !TextUtils.isEmpty(faqWebviewUrl)
    }

    companion object {
        fun fromJson(strAppSettings: String = "{}"): AppSettings {
            Timber.d("AppSettings String: %s", strAppSettings)
            // Empty input falls back to an empty JSON object, so Gson builds an instance with
            // every field at its default value, 0 and an empty URL.
            var str = "{}"
            if (!strAppSettings.isNullOrEmpty())
                str = strAppSettings

            val gson = Gson()
            return gson.fromJson(str, AppSettings::class.java)
        }
    }
}
