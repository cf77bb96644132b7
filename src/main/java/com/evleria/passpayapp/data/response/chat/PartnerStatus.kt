/*
 * Describes a chat room's partner state and turns the numeric status code into three flags.
 */
package com.evleria.passpayapp.data.response.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PartnerStatus(
    @SerializedName("room_uuid") val roomUuid: String = "",
    @SerializedName("status") val status: Int = 0,
    @SerializedName("inactive_duration") val inactiveDuration: Int = 0,
    @SerializedName("partner") val partner: Partner = Partner(),
) : Serializable {
    /**
     * A code other than 0, 1 or 2 leaves all three flags false; a missing status defaults to 0,
     * which makes isUsedToActive true.
     */
    val isActive: Boolean
        get() = status == 1
    val isUsedToActive: Boolean
        get() = status == 0
    val isInactive: Boolean
        get() = status == 2
}
