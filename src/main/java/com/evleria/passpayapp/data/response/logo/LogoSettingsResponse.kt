/*
 * Gson-mapped response that pairs a Meta block with a list of LogoSetting entries, both empty by
 * default.
 */
package com.evleria.passpayapp.data.response.logo

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

data class LogoSettingsResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: List<LogoSetting> = mutableListOf()
)
