/*
 * Wraps a PartnerStatus with response meta; without a data key, the default status 0 makes
 * isUsedToActive true.
 */
package com.evleria.passpayapp.data.response.chat

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class PartnerStatusResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: PartnerStatus = PartnerStatus(),
) : Serializable
