/*
 * Pairs a meta block with UserSettingData; data falls back to an all-default UserSettingData when
 * omitted in Kotlin calls.
 */
package com.evleria.passpayapp.data.response.usersetting

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

data class UserSettingResponse(
    @SerializedName("meta")
    val meta: Meta,
    @SerializedName("data")
    val data: UserSettingData = UserSettingData()
) : Serializable
