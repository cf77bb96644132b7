/*
 * Pairs a Meta block with an UpdateJobSetting payload in the same meta/data envelope as
 * OnlineAbleResponse; both default to fresh instances.
 */
package com.evleria.passpayapp.data.response.apisetting

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

data class UpdateJobSettingResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: UpdateJobSetting = UpdateJobSetting()
) : Serializable
