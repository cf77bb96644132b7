/*
 * Pairs a meta block with the string list under "data", which is empty when the field is absent.
 */
package com.evleria.passpayapp.data.response.recentjob

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class PolylineListResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: List<String> = ArrayList()

): Serializable
