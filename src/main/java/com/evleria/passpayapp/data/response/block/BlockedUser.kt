/*
 * Describes a user already on the block list. It reads the same passenger_* and order_type keys as
 * BlockUserObject, plus a record id and datetime.
 */
package com.evleria.passpayapp.data.response.block

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BlockedUser(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("passenger_id")
    var uuid: String = "",
    @SerializedName("passenger_phone")
    var phone: String = "",
    @SerializedName("passenger_name")
    var name: String = "",
    @SerializedName("passenger_profile")
    var profile: String = "",
    @SerializedName("order_type")
    var orderType: String = "",
    @SerializedName("datetime")
    val datetime: String = "",
): Serializable {
    /**
     * Builds an entry from the user fields alone, with id set to 0 and datetime empty, the same
     * values the defaults give.
     */
    constructor(
        uuid: String,
        phone: String,
        name: String,
        profile: String,
        orderType: String
    ) : this(
        orderType = orderType,
        uuid = uuid,
        phone = phone,
        profile = profile,
        name = name,
        id = 0,
        datetime = ""
    )
}
