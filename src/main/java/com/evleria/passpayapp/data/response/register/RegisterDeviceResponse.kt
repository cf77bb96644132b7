/*
 * Pairs a Meta block with a RegisterDeviceData payload under the JSON keys meta and data, each
 * defaulting to an empty instance.
 */
package com.evleria.passpayapp.data.response.register

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class RegisterDeviceResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: RegisterDeviceData = RegisterDeviceData()

): Serializable
