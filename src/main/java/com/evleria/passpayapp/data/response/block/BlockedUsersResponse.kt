/*
 * Holds a blocked-users reply for Gson: a Meta block and a mutable list of BlockedUser entries,
 * empty by default.
 */
package com.evleria.passpayapp.data.response.block

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class BlockedUsersResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: MutableList<BlockedUser> = mutableListOf(),
) : Serializable
