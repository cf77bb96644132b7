/*
 * Describes a chat topic with its room, makes copies that get their own ChatRoom, and builds the
 * join-room JSON from the topic and room uuids. isJoined has no SerializedName, so Gson maps it
 * under its own field name.
 */
package com.evleria.passpayapp.data.response.chat.topic

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import timber.log.Timber
import java.io.Serializable

data class ChatTopic(
    @SerializedName("uuid")
    val uuid: String ="",
    @SerializedName("topic")
    val topic: String = "",
    @SerializedName("topic_type")
    val topicType: Int = 1,
    @SerializedName("chat_room")
    var chatRoom : ChatRoom = ChatRoom(),
    var isJoined : Boolean = false
): Serializable {

    /**
     * Returns a copy with isJoined set to true; topicType keeps its value, and the room is cloned.
     */
    fun newJoinedTopic() : ChatTopic{
        return ChatTopic(uuid,topic,topicType,chatRoom.cloneChatRoom(),true)
    }

    fun cloneTopic() : ChatTopic{
        return ChatTopic(uuid,topic,topicType,chatRoom.cloneChatRoom(),isJoined)
    }

    fun hasRoom(): Boolean{
        return chatRoom.hasRoom()
    }

    fun isProgressing() : Boolean{
        return hasRoom()
    }

    /**
     * Matches on uuid and on room uuid through ChatRoom.equals; topic, topicType and isJoined are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other!=null && other is ChatTopic){
            return uuid == other.uuid && chatRoom == other.chatRoom
        }
        return false
    }

    /**
     * Builds a string map, turns it into JSON with Gson and parses that into a JSONObject. For
     * example, uuid "a" and room "b" give {"chat_uuid":"a","room_uuid":"b"}, which is also logged
     * at error level.
     */
    fun generateJSONObjectJoinRoom(): JSONObject {
        val map = HashMap<String, String>()
        map["chat_uuid"] = uuid
        map["room_uuid"] = chatRoom.roomUuid
        val gson = Gson()
        val json = gson.toJson(map)
        val jsonObj = JSONObject(json)
        Timber.e(jsonObj.toString())

        return jsonObj
    }
}
