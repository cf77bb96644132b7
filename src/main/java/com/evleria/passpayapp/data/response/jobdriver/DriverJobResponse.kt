/*
 * Gson response envelope pairing the meta block with DriverJobData; the Kotlin defaults give
 * non-null values when built in code.
 */
package com.evleria.passpayapp.data.response.jobdriver

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class DriverJobResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: DriverJobData = DriverJobData()
): Serializable
