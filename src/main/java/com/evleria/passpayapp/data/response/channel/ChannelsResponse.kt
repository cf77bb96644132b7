/*
 * Wraps a channel list reply as meta plus data, which Gson fills from the keys named in the
 * annotations.
 */
package com.evleria.passpayapp.data.response.channel

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class ChannelsResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data:ChannelsData = ChannelsData(),
) : Serializable
