/*
 * Wraps a ReceiverInfo under the data key beside a Meta read from the meta key.
 */
package com.evleria.passpayapp.data.response.passapp.transfer

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

/**
 * Both parts default to fresh empty objects, so a bare instance needs no arguments.
 */
data class ReceiverInfoResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: ReceiverInfo = ReceiverInfo()
) : Serializable
