/*
 * Holds a parsed topic list reply: meta plus the ChatTopic entries, with an empty list when data
 * is absent.
 */
package com.evleria.passpayapp.data.response.chat.topic

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class ChatTopicsResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: List<ChatTopic> = ArrayList()
) : Serializable
