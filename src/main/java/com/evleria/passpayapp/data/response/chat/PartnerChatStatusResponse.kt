/*
 * Pairs response meta with a PartnerChatStatus; a missing data key gives a default one whose
 * status is empty.
 */
package com.evleria.passpayapp.data.response.chat

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class PartnerChatStatusResponse(
    @SerializedName("meta") val meta : Meta = Meta(),
    @SerializedName("data") val data : PartnerChatStatus = PartnerChatStatus(),
) : Serializable
