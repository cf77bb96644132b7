/*
 * Holds a document status read from JSON; allowOnline defaults to 1 and message to empty.
 */
package com.evleria.passpayapp.data.response.apisetting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DocumentState(
    @SerializedName("allow_online")
    val allowOnline: Int = 1,

    @SerializedName("message")
    val message: String = ""

) : Serializable
