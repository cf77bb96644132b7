/*
 * Models the parsed token pair and its lifetime.
 */
package com.evleria.passpayapp.data.response.confirmotp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key expired_in feeds expiresIn, and absent keys keep these defaults.
 */
data class AccessToken(
    @SerializedName("token_type")
    val tokenType: String = "",
    @SerializedName("expired_in")
    val expiresIn: Long = 0,
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("refresh_token")
    val refreshToken: String = ""
) : Serializable
