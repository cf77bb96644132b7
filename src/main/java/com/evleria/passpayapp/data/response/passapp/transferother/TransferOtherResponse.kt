/*
 * Reply envelope for a transfer to another account, pairing a Meta header with TransferOtherData;
 * both default to empty instances.
 */
package com.evleria.passpayapp.data.response.passapp.transferother

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class TransferOtherResponse(

    @SerializedName(value = "meta")
    val meta: Meta = Meta(),

    @SerializedName(value = "data")
    val data: TransferOtherData = TransferOtherData()
) : Serializable
