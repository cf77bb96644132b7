/*
 * Top-level response pairing a Meta block with ListInfoData; each defaults to a fresh empty
 * instance.
 */
package com.evleria.passpayapp.data.response.profile.other

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

data class ListInfoResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: ListInfoData = ListInfoData()
) : Serializable
