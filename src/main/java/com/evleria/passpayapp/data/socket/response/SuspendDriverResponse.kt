/*
 * Parses a JSON status reply that carries its message twice, under "message_en" and "message_km",
 * into a Serializable object with Gson.
 */
package com.evleria.passpayapp.data.socket.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SuspendDriverResponse(
        @SerializedName("status")
        val status: Int = 0,

        @SerializedName("message_en")
        val messageEn: String = "",
        @SerializedName("message_km")
        val messageKm: String = ""
) : Serializable {

    companion object {
        fun fromJson(jsonStr: String = "{}"): SuspendDriverResponse {
            val gson = Gson()
            // An empty string is swapped for "{}", so callers get status 0 and two empty messages.
            return gson.fromJson(if (TextUtils.isEmpty(jsonStr)) "{}" else jsonStr, SuspendDriverResponse::class.java)
        }
    }
}
