/*
 * Carries delivery settings: a list of tags and three integer flags, two of which have Boolean
 * accessors.
 */
package com.evleria.passpayapp.data.response.delivery.data

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.recentjob.Tag
import java.io.Serializable

data class DeliveryMoreSettings(
    @SerializedName("tags")
    var tags: List<Tag> = mutableListOf(),
    @SerializedName("auto_accept")
    val autoAccept: Int = 0,
    @SerializedName("enable_reject")
    val enableReject: Int = 0,
    @SerializedName("accept_after_route")
    val acceptAfterRoute: Int = 0,
) : Serializable{

    /**
     * Only exactly 1 counts as enabled; 0, the default when the key is missing, or any other
     * number reads as false.
     */
    fun isEnableReject(): Boolean{
        return enableReject == 1;
    }
    fun isAcceptAfterRoute(): Boolean{
        return acceptAfterRoute == 1;
    }
}
