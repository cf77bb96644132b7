/*
 * Wraps a list of reasons with its meta block; missing fields become an empty Meta and an empty
 * list.
 */
package com.evleria.passpayapp.data.response.delivery.report

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class ReasonsResponse(@SerializedName("meta") val meta: Meta = Meta(),
                           @SerializedName("data") val data: List<Reason> = ArrayList()) : Serializable
