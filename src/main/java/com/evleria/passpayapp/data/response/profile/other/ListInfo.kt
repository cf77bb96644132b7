/*
 * One titled group of label/value pairs from a JSON response, with a details URL and an alignment
 * string kept as given; missing fields default to empty.
 */
package com.evleria.passpayapp.data.response.profile.other

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.LabelValue

import java.io.Serializable

data class ListInfo(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("details_url")
    val detailsUrl: String = "",
    @SerializedName("alignment")
    val alignment: String = "",
    @SerializedName("labels_values")
    val labelsValues: List<LabelValue> = arrayListOf()
) : Serializable
