/*
 * Holds chat settings read by Gson. A missing key keeps its default: voice chat and date display
 * off, a 2000-character message limit, and date patterns for today's messages and for older ones.
 */
package com.evleria.passpayapp.data.response.apisetting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatSettings(
    @SerializedName("allow_voice_chat")
    val allowVoiceChat: Int = 0,

    @SerializedName("show_date")
    val showDate: Int = 0,

    @SerializedName("limit_msg_char")
    val limitMsgChar: Int = 2000,

    @SerializedName("today_date_format")
    val todayDateFormat: String = "dd MMMM - h:mm a",

    @SerializedName("other_date_format")
    val otherDateFormat: String = "dd MMMM, yyyy - h:mm a"


) : Serializable
