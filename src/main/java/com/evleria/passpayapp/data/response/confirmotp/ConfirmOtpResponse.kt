/*
 * Gson fills this root envelope's meta and data.
 */
package com.evleria.passpayapp.data.response.confirmotp

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

/**
 * Absent keys leave empty default objects rather than null.
 */
data class ConfirmOtpResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: ConfirmOtpData = ConfirmOtpData()
) : Serializable
