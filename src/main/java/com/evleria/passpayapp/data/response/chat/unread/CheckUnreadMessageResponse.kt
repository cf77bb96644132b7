package com.evleria.passpayapp.data.response.chat.unread

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

/**
 * A missing "data" reads as nothing unread.
 */
data class CheckUnreadMessageResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: CheckUnreadMessage = CheckUnreadMessage()
) : Serializable
