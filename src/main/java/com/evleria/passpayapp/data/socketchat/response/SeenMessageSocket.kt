/*
 * Parses a seen-message socket payload into a status code and a SeenMessageData body, the same way
 * RoomUuidSocket does; the raw JSON is logged before parsing.
 */
package com.evleria.passpayapp.data.socketchat.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import timber.log.Timber

data class SeenMessageSocket(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("data")
    val `data`: SeenMessageData = SeenMessageData()
) : Serializable {
    companion object {
        fun fromJson(jsonStr: String = "{}"): SeenMessageSocket {
            Timber.e(jsonStr)
            val gson: Gson = Gson()
            // Empty input is swapped for "{}", so the result holds defaults rather than null.
            val excludeStr = if (TextUtils.isEmpty(jsonStr)) "{}" else jsonStr
            return gson.fromJson<SeenMessageSocket>(excludeStr, SeenMessageSocket::class.java)
        }
    }
}
