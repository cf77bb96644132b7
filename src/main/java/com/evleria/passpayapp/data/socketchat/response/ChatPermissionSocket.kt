/*
 * Parses a chat-permission socket event, a status code plus a ChatPermission under "data", from
 * raw JSON with Gson.
 */
package com.evleria.passpayapp.data.socketchat.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import timber.log.Timber

data class ChatPermissionSocket(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("data")
    val data: ChatPermission = ChatPermission()
) : Serializable {
    companion object {
        fun fromJson(strJson: String): ChatPermissionSocket {
            Timber.e(strJson)
            // Empty input becomes "{}", which gives status 0 and a default ChatPermission instead
            // of a null result.
            return Gson().fromJson(
                if (TextUtils.isEmpty(strJson)) "{}" else strJson,
                ChatPermissionSocket::class.java,
            )
        }
    }
}
