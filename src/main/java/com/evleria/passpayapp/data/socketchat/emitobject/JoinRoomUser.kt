/*
 * Builds the JSON payload a driver sends to join a chat room, adding the current user's stored
 * profile. Identity depends on chat and room uuid alone, so two joins that differ only in type or
 * partner id are equal.
 */
package com.evleria.passpayapp.data.socketchat.emitobject

import com.google.gson.Gson
import com.evleria.passpayapp.data.pref.AppPref
import java.io.Serializable
import org.json.JSONObject
import timber.log.Timber

data class JoinRoomUser(
    val chatUuid: String = "",
    val roomUuid: String = "",
    val type: Int = 0,
    val partnerId: String = ""
) : Serializable {

    fun toJSONObject(): JSONObject {
        val map: HashMap<String, Any> = HashMap()
        map["chat_uuid"] = chatUuid
        map["room_uuid"] = roomUuid
        map["type"] = type
        // The partner id is sent only when it is non-empty.
        if (partnerId.isNotEmpty()) {
            map["partner_id"] = partnerId
        }
        map["auth_type"] = "driver"
        // Types 2 and 3 give true; type 1, for example, gives false.
        map["is_express"] = type == 2 || type == 3
        val self = AppPref.getProfileData()
        map["name"] = self.getDisplayName()
        map["phone"] = self.phone
        map["profile_url"] = self.profile
        val jsonObject = JSONObject(Gson().toJson(map))
        Timber.e(jsonObject.toString())
        return jsonObject
    }

    // Two joins are the same when they target the same chat and room
    override fun equals(other: Any?): Boolean {
        return if (other == null || other !is JoinRoomUser)
            false
        else {
            chatUuid == other.chatUuid
                    && roomUuid == other.roomUuid
        }
    }

    /**
     * Matches on the room alone, ignoring the chat uuid that equals also checks.
     */
    fun equalsRoomUuid(roomUuid: String): Boolean {
        return this.roomUuid == roomUuid
    }

    /**
     * Hashes the same two fields that equals compares, so equal joins collide as sets and maps
     * require.
     */
    override fun hashCode(): Int {
        var result = chatUuid.hashCode()
        result = 31 * result + roomUuid.hashCode()
        return result
    }
}
