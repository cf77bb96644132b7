/*
 * Pairs the reply's meta block with its OnlineOffline payload; either one defaults to an empty
 * instance when its key is absent.
 */
package com.evleria.passpayapp.data.response.onlineoffline

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class OnlineOfflineResponse(
        @SerializedName("meta")
	val meta: Meta = Meta(),
        @SerializedName("data")
	val data: OnlineOffline = OnlineOffline()
) : Serializable
