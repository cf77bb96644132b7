/*
 * Gson-mapped label and value string pair, both defaulting to empty, kept Serializable.
 */
package com.evleria.passpayapp.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LabelValue(
    @SerializedName("label")
    val label: String = "",
    @SerializedName("value")
    val value: String = ""
) : Serializable
