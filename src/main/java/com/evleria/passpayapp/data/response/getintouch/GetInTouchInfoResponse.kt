/*
 * Pairs the shared Meta with one GetInTouchInfoData under the "data" key, the same envelope shape
 * as the force-update response.
 */
package com.evleria.passpayapp.data.response.getintouch

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class GetInTouchInfoResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: GetInTouchInfoData = GetInTouchInfoData()
) : Serializable
