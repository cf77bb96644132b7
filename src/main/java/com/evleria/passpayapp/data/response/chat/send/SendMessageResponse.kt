/*
 * Holds the parsed reply to sending a chat message: the meta block and the sent ChatMessage, each
 * defaulting to an empty instance when absent.
 */
package com.evleria.passpayapp.data.response.chat.send

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import com.evleria.passpayapp.data.response.chat.message.ChatMessage
import java.io.Serializable

data class SendMessageResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: ChatMessage = ChatMessage()
) : Serializable
