package com.evleria.passpayapp.data.response.chat.unread

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unread state of one chat room for one client.
 */
data class CheckUnreadMessage(
    @SerializedName("room_uuid") val roomUuid: String = "",
    @SerializedName("unread_count") val unreadCount: Int = 0
) : Serializable {

    /**
     * A negative count is also treated as read, so only a positive count means unread.
     */
    fun alreadyRead(): Boolean {
        return unreadCount <= 0
    }
}
