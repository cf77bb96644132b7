/*
 * Pairs the meta block with blacklist settings as one Gson-parsed response, with a default for
 * each part whose key is absent.
 */
package com.evleria.passpayapp.data.response.blacklist

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class BlackListInfoResponse (
    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: BlacklistInfo = BlacklistInfo()
): Serializable
