/*
 * Serializable envelope pairing Meta with a DriverLevelStatus, whose data defaults to an empty
 * status when the key is absent.
 */
package com.evleria.passpayapp.data.response.driverlevel

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class DriverLevelStatusResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: DriverLevelStatus = DriverLevelStatus()
):Serializable
