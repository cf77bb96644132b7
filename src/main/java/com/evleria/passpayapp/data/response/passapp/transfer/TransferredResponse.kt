/*
 * Pairs a Meta from the meta key with TransferredData from the data key, the same envelope shape
 * as ReceiverInfoResponse.
 */
package com.evleria.passpayapp.data.response.passapp.transfer

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class TransferredResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: TransferredData = TransferredData()
) : Serializable
