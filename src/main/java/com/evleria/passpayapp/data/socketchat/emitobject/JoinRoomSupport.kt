/*
 * Builds the JSON payload for joining a support chat room. It combines the room identifiers with
 * the current user's name, phone and profile picture, read from stored preferences. The map is
 * serialized with Gson, parsed back into a JSONObject and logged.
 */
package com.evleria.passpayapp.data.socketchat.emitobject

import android.text.TextUtils
import com.google.gson.Gson
import com.evleria.passpayapp.data.pref.AppPref
import java.io.Serializable
import org.json.JSONObject
import timber.log.Timber

data class JoinRoomSupport(
    val chatUuid: String = "",
    val roomUuid: String = "",
    val topicType: Int = 0,
    val orderId: String = "",
    val companyId: String = ""
) : Serializable {

    /**
     * This constructor leaves the order and company ids empty, so toJSONObject leaves out both
     * keys.
     */
    constructor(chatUuid: String, roomUuid: String, topicType: Int) : this(chatUuid, roomUuid, topicType, "", "")

    fun toJSONObject(): JSONObject {
        val map: HashMap<String, Any> = HashMap()
        map["chat_uuid"] = chatUuid
        map["room_uuid"] = roomUuid
        map["topic_type"] = topicType
        // Empty ids are left out of the payload rather than sent as blank strings.
        if (!TextUtils.isEmpty(orderId)) {
            map["order_id"] = orderId
        }
        if (!TextUtils.isEmpty(companyId)) {
            map["company_id"] = companyId
        }
        val self = AppPref.getProfileData()
        map["name"] = self.getDisplayName()
        map["phone"] = self.phone
        map["profile_url"] = self.profile
        val jsonObject = JSONObject(Gson().toJson(map))
        Timber.e(jsonObject.toString())
        return jsonObject
    }
}
