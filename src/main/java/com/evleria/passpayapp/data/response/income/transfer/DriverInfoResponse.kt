/*
 * Wraps a driver record under the JSON key data, next to a Meta object under meta.
 */
package com.evleria.passpayapp.data.response.income.transfer

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

data class DriverInfoResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: DriverInfo = DriverInfo()
)
