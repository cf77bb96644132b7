/*
 * Parses a partner-status socket event, a status code plus a PartnerStatus under "data", from raw
 * JSON with Gson.
 */
package com.evleria.passpayapp.data.socketchat.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.chat.PartnerStatus
import java.io.Serializable
import timber.log.Timber

data class PartnerStatusSocket(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("data")
    val partnerStatus: PartnerStatus = PartnerStatus()
) : Serializable {
    companion object {
        fun fromJson(strJson: String): PartnerStatusSocket {
            Timber.e(strJson)
            // Empty input is replaced by "{}" because Gson returns null for empty text, so the
            // result carries status 0 and a default PartnerStatus.
            return Gson().fromJson(
                if (TextUtils.isEmpty(strJson)) "{}" else strJson,
                PartnerStatusSocket::class.java
            )
        }
    }
}
