/*
 * Parses a socket chat-message event, a status code plus a ChatMessage under "data", from raw JSON
 * with Gson.
 */
package com.evleria.passpayapp.data.socketchat.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.chat.message.ChatMessage
import java.io.Serializable
import timber.log.Timber

data class ChatMessageSocket(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("data")
    val chatMessage: ChatMessage = ChatMessage()
) : Serializable {
    companion object {
        fun fromJson(
            jsonStr: String = "{}"
        ): ChatMessageSocket {
            Timber.e(jsonStr)
            // Empty input is swapped for "{}", so Gson returns an object with status 0 and an
            // empty ChatMessage rather than null.
            return Gson().fromJson(
                if (TextUtils.isEmpty(jsonStr)) "{}" else jsonStr,
                ChatMessageSocket::class.java
            )
        }
    }
}
