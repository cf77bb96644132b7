/*
 * Holds the "data" part of a chat-permission socket event, an image and a message, both defaulting
 * to empty values.
 */
package com.evleria.passpayapp.data.socketchat.response

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.chat.message.ImageObject
import java.io.Serializable

data class ChatPermission(
    @SerializedName("image")
    val image: ImageObject = ImageObject(),
    @SerializedName("message")
    val message: String = ""
) : Serializable
