/*
 * Models a chat room as a uuid plus a read flag, where an empty uuid means no room and isRead 1
 * means read, 0 unread.
 */
package com.evleria.passpayapp.data.response.chat.topic

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Equality uses only roomUuid, so two rooms differing in isRead compare equal; hashCode also uses
 * only roomUuid.
 */
data class ChatRoom(
    @SerializedName("room_uuid")
    var roomUuid: String = "",
    @SerializedName("is_read")
    var isRead: Int = 0
) : Serializable {

    /**
     * Builds a new instance from both fields, so changing the copy's vars leaves the original
     * untouched.
     */
    fun cloneChatRoom() : ChatRoom{
        return ChatRoom(roomUuid,isRead)
    }

    /**
     * Uses TextUtils.isEmpty, so a whitespace-only uuid counts as a room here, while notYetRead
     * and equivalent treat it as blank.
     */
    fun hasRoom() : Boolean{
        return !TextUtils.isEmpty(roomUuid)
    }

    fun alreadyRead() : Boolean{
        return isRead == 1
    }

    /**
     * An empty room is never unread; isRead values other than 0 and 1 count as neither read nor
     * unread.
     */
    fun notYetRead() : Boolean{
        return !roomUuid.isBlank() && isRead == 0
    }

    /**
     * Unlike equals, two rooms with blank uuids are never equivalent.
     */
    fun equivalent(chatRoom: ChatRoom)  : Boolean{
        return !roomUuid.isBlank() && roomUuid == chatRoom.roomUuid
    }

    fun equivalent(roomUuid: String)  : Boolean{
        return !this.roomUuid.isBlank() && this.roomUuid == roomUuid
    }

    override fun equals(other: Any?): Boolean {
        if (other != null && other is ChatRoom){
            return roomUuid == other.roomUuid
        }

        return false
    }

    override fun hashCode(): Int {
        return roomUuid.hashCode()
    }
}
