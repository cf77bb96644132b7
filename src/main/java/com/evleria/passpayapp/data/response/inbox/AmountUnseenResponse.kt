package com.evleria.passpayapp.data.response.inbox

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

/**
 * data is the number of inbox messages not yet opened.
 */
data class AmountUnseenResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: Int = 0
) : Serializable
