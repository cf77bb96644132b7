/*
 * Wraps a profile API reply: a meta block plus the driver profile under "data", each defaulting to
 * an empty instance when absent.
 */
package com.evleria.passpayapp.data.response.profile

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

data class ProfileResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: ProfileData = ProfileData()
)
