package com.evleria.passpayapp.data.response.inbox

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

/**
 * One page of inbox messages; a missing "data" gives an empty page.
 */
data class InboxMessagesResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: List<InboxMessage> = arrayListOf()
) : Serializable
