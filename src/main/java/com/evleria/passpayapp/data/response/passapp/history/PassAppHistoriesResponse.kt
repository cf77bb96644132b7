/*
 * Gson maps the JSON keys meta and data onto a Meta object and a list of PassAppHistory records,
 * defaulting to empty when built without arguments.
 */
package com.evleria.passpayapp.data.response.passapp.history

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

data class PassAppHistoriesResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: List<PassAppHistory> = ArrayList()
) : Serializable
