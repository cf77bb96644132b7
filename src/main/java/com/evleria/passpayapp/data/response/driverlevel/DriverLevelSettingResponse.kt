/*
 * Envelope pairing Meta with a DriverLevelSetting; each defaults to a fresh instance, so a missing
 * key still yields a non-null value.
 */
package com.evleria.passpayapp.data.response.driverlevel

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

data class DriverLevelSettingResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: DriverLevelSetting = DriverLevelSetting()
)
