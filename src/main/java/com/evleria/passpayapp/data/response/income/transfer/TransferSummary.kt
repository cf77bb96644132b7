/*
 * Describes a transfer's receiver by name and phone, read from receiver_name and receiver_phone,
 * along with its nested fee and limits.
 */
package com.evleria.passpayapp.data.response.income.transfer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransferSummary(
    @SerializedName("receiver_name")
    val name: String = "",
    @SerializedName("receiver_phone")
    val phoneNumber: String = "",
    @SerializedName("fee_charge")
    val feeCharge: FeeCharge = FeeCharge()
) : Serializable
