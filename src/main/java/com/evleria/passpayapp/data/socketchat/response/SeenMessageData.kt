/*
 * Read-receipt body: the message ids, room, reader and read time, mapped from snake_case JSON
 * keys, each defaulting to empty.
 */
package com.evleria.passpayapp.data.socketchat.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SeenMessageData(
    @SerializedName("msg_ids")
    val msgIds: MutableList<String> = mutableListOf(),
    @SerializedName("room_uuid")
    val roomUuid: String = "",
    @SerializedName("reader_id")
    val readerId: String = "",
    @SerializedName("read_at")
    val readAt: String = ""
) : Serializable
