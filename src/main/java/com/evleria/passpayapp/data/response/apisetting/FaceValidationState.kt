/*
 * Holds face validation status read from JSON: allowOnline defaults to 1, and the message,
 * template URL and colour default to empty strings.
 */
package com.evleria.passpayapp.data.response.apisetting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceValidationState(
    @SerializedName("allow_online")
    val allowOnline: Int = 1,

    @SerializedName("message")
    val message: String = "",

    @SerializedName("template_url")
    val templateUrl: String = "",

    @SerializedName("template_color")
    val templateColor: String = ""

) : Serializable
