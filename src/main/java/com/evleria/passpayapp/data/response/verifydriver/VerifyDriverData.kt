/*
 * Holds a driver verification status that Gson maps from the "status" key, with JSON round-trip
 * helpers and the known status strings.
 */
package com.evleria.passpayapp.data.response.verifydriver

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class VerifyDriverData(
    @SerializedName("status")
    var status: String = ""
) : Serializable {

    fun toJson(): String = Gson().toJson(this)

    val isNotEmpty: Boolean
        get() = status.isNotBlank()

    companion object {
        // An empty string is swapped for "{}" before parsing, so Gson builds an instance with a
        // blank status instead of returning null.
        fun fromJson(jsonString: String = "{}"): VerifyDriverData =
            Gson().fromJson(jsonString.ifEmpty { "{}" }, VerifyDriverData::class.java)

        const val S_Invited = "Invited"
        const val S_Active = "Active"
        const val S_Suspended = "Suspended"
        const val S_Rejected = "Rejected"
        const val S_Close = "Close"
        const val S_Incomplete_Registration = "Incomplete Registration"
        const val S_Waiting_Activation = "Waiting Activation"
    }

}
