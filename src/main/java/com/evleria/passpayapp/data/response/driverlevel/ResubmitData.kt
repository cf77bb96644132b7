/*
 * Gson reads a resubmit reply's status here; an absent key keeps it empty.
 */
package com.evleria.passpayapp.data.response.driverlevel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResubmitData(
    @SerializedName("status")
    val status: String = "",
) : Serializable
