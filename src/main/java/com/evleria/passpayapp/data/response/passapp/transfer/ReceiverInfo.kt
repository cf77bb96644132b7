/*
 * Describes a transfer recipient by name and phone number, with its FeeCharge nested under the
 * fee_charge key.
 */
package com.evleria.passpayapp.data.response.passapp.transfer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defaults are empty strings and a zero FeeCharge, so absent keys give empty values rather than
 * null.
 */
data class ReceiverInfo(

    @SerializedName("receiver_name")
    val name: String = "",

    @SerializedName("receiver_phone")
    val phoneNumber: String = "",

    @SerializedName("fee_charge")
    val feeCharge: FeeCharge = FeeCharge()

) : Serializable
