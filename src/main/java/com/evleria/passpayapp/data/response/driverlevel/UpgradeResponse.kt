/*
 * Wraps an upgrade reply, pairing Gson-parsed meta with the UpgradeData photo details; absent
 * blocks become empty defaults.
 */
package com.evleria.passpayapp.data.response.driverlevel

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class UpgradeResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: UpgradeData = UpgradeData(),
) : Serializable
