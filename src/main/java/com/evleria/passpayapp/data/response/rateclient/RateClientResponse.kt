/*
 * Wraps a rating reply, where Gson fills meta and data, and each falls back to a default instance
 * when its key is missing.
 */
package com.evleria.passpayapp.data.response.rateclient

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

data class RateClientResponse(

    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: RateClientData = RateClientData()
) : Serializable
