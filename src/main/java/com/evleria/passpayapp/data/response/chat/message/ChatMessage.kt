/*
 * Holds one chat message parsed by Gson from the server's JSON, plus fields with no serialized
 * name (status, timestamps, local image files) that the app keeps for itself. fromJson builds the
 * object, and generateAdditionalData should run afterwards to turn the sendAt and readAt strings
 * into timestamps and set status from them.
 */
package com.evleria.passpayapp.data.response.chat.message

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.util.DateUtil
import java.io.File
import java.io.Serializable
import timber.log.Timber

data class ChatMessage(
    @SerializedName("uuid")
    var uuid: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("room_uuid")
    var roomUuid: String = "",

    @SerializedName("msg")
    var message: String = "",

    @SerializedName("send_at")
    var sendAt: String = "",

    @SerializedName("read_at")
    var readAt: String = "",

    @SerializedName("images")
    val images: List<Image> = arrayListOf(),

    @SerializedName("voice")
    val voice: Voice = Voice(),

    @SerializedName("client_id")
    var clientId: String = "",

    @SerializedName("reference_id")
    var referenceId: String = "",

    var status: Int = MessageStatus.SENDING,

    var isShowDateTime: Boolean = false,

    var sendTimestamp: Long = 0,

    var seenTimestamp: Long = 0,

    var fileImages: List<File> = arrayListOf()
) : Serializable {

    /**
     * A message with a null or zero-length uuid counts as empty.
     */
    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(uuid)
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }

    fun isAlreadySendingSeen(): Boolean {
        // Covers both the in-flight and the confirmed seen states.
        return status == MessageStatus.SEEN_SENDING || status == MessageStatus.SEEN
    }

    fun generateAdditionalData() {

        // An empty sendAt keeps an earlier positive timestamp and turns any other value into 0.
        sendTimestamp = if (TextUtils.isEmpty(sendAt)) {
            if (sendTimestamp > 0) sendTimestamp else 0
        } else {
            // If the parser returns null, the !! throws here instead of falling back to 0.
            DateUtil.formatDateToTimestamp(sendAt)!!
        }

        // readAt follows the same rule; afterwards a prior SENDING status always becomes SENT or
        // SEEN.
        seenTimestamp = if (TextUtils.isEmpty(readAt)) {
            if (seenTimestamp > 0) seenTimestamp else 0
        } else {
            DateUtil.formatDateToTimestamp(readAt)!!
        }

        // a known read time marks the message as seen
        status = if (seenTimestamp > 0) MessageStatus.SEEN else MessageStatus.SENT
    }

    companion object {
        fun fromJson(jsonString: String): ChatMessage {
            Timber.e("json: %s", jsonString)
            val json = Gson()
            // Gson returns null for empty input, so "{}" is parsed instead, giving a message whose
            // isEmpty() is true.
            return json.fromJson(
                if (TextUtils.isEmpty(jsonString)) "{}" else jsonString,
                ChatMessage::class.java
            )
        }
    }
}
