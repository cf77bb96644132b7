/*
 * Carries one list response of chat messages with its meta; both fields default to empty values
 * when a key is missing.
 */
package com.evleria.passpayapp.data.response.chat.message

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class ChatMessagesResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: List<ChatMessage> = arrayListOf()
) : Serializable
