/*
 * Result of a transfer to another account: receiver name and account, transaction id and its
 * FeeCharge, all with empty defaults.
 */
package com.evleria.passpayapp.data.response.passapp.transferother

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransferOtherData(

    @SerializedName(value = "receiver_name")
    val receiverName: String = "",

    @SerializedName(value = "receiver_account")
    val receiverAccount: String = "",

    @SerializedName(value = "transaction_id")
    val transactionId: String = "",

    @SerializedName(value = "fee_charge")
    val feeCharge: FeeCharge = FeeCharge()
) : Serializable
