/*
 * Gson-mapped response pairing a "meta" block with settings under "data", each defaulting to a
 * default-constructed instance.
 */
package com.evleria.passpayapp.data.response.apisetting

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

data class ApiSettingResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: ApiSettingData = ApiSettingData()
) : Serializable
