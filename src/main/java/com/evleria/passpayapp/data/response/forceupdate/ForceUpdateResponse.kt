/*
 * Wraps one ForceUpdateData under the JSON "data" key beside the shared Meta, each defaulting to
 * an empty instance when none is supplied.
 */
package com.evleria.passpayapp.data.response.forceupdate

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class ForceUpdateResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: ForceUpdateData = ForceUpdateData()
) : Serializable
