/*
 * Parses a socket chat JSON payload into a status code and a RoomUuidData body; the companion's
 * fromJson logs the raw string, then hands it to Gson.
 */
package com.evleria.passpayapp.data.socketchat.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import timber.log.Timber

data class RoomUuidSocket(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("data")
    val `data`: RoomUuidData = RoomUuidData()
) : Serializable {
    companion object {
        fun fromJson(jsonStr: String = "{}"): RoomUuidSocket {
            Timber.e(jsonStr)
            val gson: Gson = Gson()
            // Empty input becomes "{}", so parsing yields status 0 and a default data object
            // instead of null.
            val excludeStr = if (TextUtils.isEmpty(jsonStr)) "{}" else jsonStr
            return gson.fromJson<RoomUuidSocket>(excludeStr, RoomUuidSocket::class.java)
        }
    }
}
