/*
 * Serializable envelope holding the DriverLevel entries under data, defaulting to an empty list
 * when the key is absent.
 */
package com.evleria.passpayapp.data.response.driverlevel

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class DriverLevelsResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: List<DriverLevel> = ArrayList()
) : Serializable
