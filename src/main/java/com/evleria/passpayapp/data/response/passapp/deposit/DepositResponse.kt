/*
 * Pairs a Meta block with a single DepositData under the "meta" and "data" keys, using empty
 * defaults when either is absent.
 */
package com.evleria.passpayapp.data.response.passapp.deposit

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

data class DepositResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: DepositData = DepositData()
) : Serializable
