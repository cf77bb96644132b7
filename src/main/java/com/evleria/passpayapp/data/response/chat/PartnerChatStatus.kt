/*
 * Carries the partner chat status as a raw string, to be compared against the constants below.
 */
package com.evleria.passpayapp.data.response.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PartnerChatStatus(
    @SerializedName("status") val status: String = "",
) :
    Serializable {
    /**
     * The status is a free string, so any other value, including the empty default, matches none
     * of these three.
     */
    companion object {
        const val S_ENABLE = "ENABLE"
        const val S_DISABLE = "DISABLE"
        const val S_NO_PARTNER = "NO_PARTNER"
    }
}
