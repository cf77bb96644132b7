/*
 * Gson-mapped wrapper pairing response Meta with a single QRCodeData, Serializable like its
 * payload.
 */
package com.evleria.passpayapp.data.response.myqrcode

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class QRCodeResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: QRCodeData = QRCodeData()
) : Serializable
