/*
 * Wraps the meta block and LoginData in the same meta/data envelope shape that DriverJobResponse
 * uses.
 */
package com.evleria.passpayapp.data.response.login

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class LoginResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: LoginData = LoginData()
): Serializable
