/*
 * Wraps a list of cancellation reasons with its Meta block; every field defaults, so a fresh
 * instance holds no reasons.
 */
package com.evleria.passpayapp.data.response.cancel

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class CancelReasonsResponse (
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: MutableList<CancelReason> = mutableListOf(),
): Serializable
