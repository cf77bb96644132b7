/*
 * Carries two integer flags, for accepting ecash and promotions, read from snake_case JSON keys
 * and both defaulting to 0.
 */
package com.evleria.passpayapp.data.response.apisetting

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpdateJobSetting(
    @SerializedName("is_accept_ecash") val isAcceptEcash: Int = 0,
    @SerializedName("is_accept_promotion") val isAcceptPromotion: Int = 0
) : Serializable
