/*
 * Response wrapper pairing Meta with the read-receipt data under the meta and data keys; both
 * default to new empty instances.
 */
package com.evleria.passpayapp.data.response.chat.read

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class ReadMessageResponse(
        @SerializedName("meta")
        val meta: Meta = Meta(),
        @SerializedName("data")
        val data: ReadMessageData = ReadMessageData()) : Serializable
