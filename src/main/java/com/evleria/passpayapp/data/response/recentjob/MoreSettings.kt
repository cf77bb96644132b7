/*
 * Holds extra job settings as parsed by Gson. It stores its switches as integers, and the helper
 * methods count a switch as on only when its value is exactly 1.
 */
package com.evleria.passpayapp.data.response.recentjob

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MoreSettings(
    @SerializedName("tags")
    var tags: List<Tag> = ArrayList(),
    @SerializedName("auto_accept")
    val autoAccept : Int = 0,
    @SerializedName("enable_reject")
    val enableReject : Int = 0,
    @SerializedName("accept_after_route")
    val acceptAfterRoute : Int = 0,
) : Serializable {
    /**
     * Any value other than 1, including the default 0, reads as disabled.
     */
    fun isEnableReject() = enableReject == 1
    fun isAcceptAfterRoute() = acceptAfterRoute == 1
}
