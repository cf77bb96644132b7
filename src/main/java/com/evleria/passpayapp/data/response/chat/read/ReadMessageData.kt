/*
 * Read receipt listing the message ids a reader has read in one chat room and when. All fields
 * have defaults, so a no-argument constructor exists.
 */
package com.evleria.passpayapp.data.response.chat.read

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class ReadMessageData(
        @SerializedName("msg_id")
        val msgId: ArrayList<String> = ArrayList(),
        @SerializedName("room_uuid")
        val roomUuid: String = "",
        @SerializedName("reader_id")
        val readerId: String = "",
        @SerializedName("read_at")
        val readAt: String = "") : Serializable
