/*
 * Holds one block reason read by Gson. isChecked and inputReason have no SerializedName, so Gson
 * maps them by their field names.
 */
package com.evleria.passpayapp.data.response.block

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BlockReason(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("key")
    val key: Int = 0,
    @SerializedName("reason")
    val reason: String = "",
    var isChecked: Boolean = false,
    var inputReason: String = ""
): Serializable
