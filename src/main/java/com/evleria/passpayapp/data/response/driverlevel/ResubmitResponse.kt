/*
 * Pairs a resubmit reply's meta block with its ResubmitData payload as Gson parses them.
 */
package com.evleria.passpayapp.data.response.driverlevel

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class ResubmitResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: ResubmitData = ResubmitData(),
) : Serializable
