/*
 * Holds the chat, client and room identifiers sent over the socket, each an empty string when its
 * key is missing.
 */
package com.evleria.passpayapp.data.socketchat.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RoomUuidData(
    @SerializedName("chat_uuid")
    val chatUuid: String = "",
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("room_uuid")
    val roomUuid: String = "",
): Serializable
