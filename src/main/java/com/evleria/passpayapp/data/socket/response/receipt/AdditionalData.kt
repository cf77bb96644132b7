/*
 * Wraps the JSON additional_fees list in a Serializable object; a missing key leaves an empty
 * list.
 */
package com.evleria.passpayapp.data.socket.response.receipt

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.recentjob.AdditionalFee

import java.io.Serializable

data class AdditionalData(
    @SerializedName("additional_fees")
    val additionalFees: List<AdditionalFee> = arrayListOf()
) : Serializable
