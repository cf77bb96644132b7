/*
 * Parses an end-of-room socket event, a status code plus an EndChatRoomData under "data", from raw
 * JSON with Gson.
 */
package com.evleria.passpayapp.data.socketchat.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import timber.log.Timber

data class EndChatRoomResponse(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("data")
    val data: EndChatRoomData = EndChatRoomData(),
) : Serializable {
    companion object {
        fun fromJson(jsonStr: String): EndChatRoomResponse {
            Timber.e(jsonStr)
            // Keys missing from the JSON keep the constructor defaults, so {"status":1} yields an
            // empty EndChatRoomData.
            return Gson().fromJson(
                jsonStr,
                EndChatRoomResponse::class.java
            )
        }
    }
}
