/*
 * Wraps an OnlineAble payload under "data" and a Meta block under "meta"; both default to freshly
 * built instances.
 */
package com.evleria.passpayapp.data.response.apisetting

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

data class OnlineAbleResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: OnlineAble = OnlineAble()
) : Serializable
