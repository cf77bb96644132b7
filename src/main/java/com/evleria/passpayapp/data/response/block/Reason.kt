/*
 * Maps one reason entry from JSON: its text, a numeric key and a reason id, all mutable.
 */
package com.evleria.passpayapp.data.response.block

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Reason(
    @SerializedName("reason") var reason: String = "",
    @SerializedName("key") var key: Int = 0,
    @SerializedName("reason_id") var reasonId: Int = 0
) : Serializable
