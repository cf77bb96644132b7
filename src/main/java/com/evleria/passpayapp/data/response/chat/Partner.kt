/*
 * Holds a chat partner's id, name and profile URL; a field missing from the JSON stays an empty
 * string.
 */
package com.evleria.passpayapp.data.response.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Partner(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("profile_url") val profileUrl: String ="",
) : Serializable {

}
