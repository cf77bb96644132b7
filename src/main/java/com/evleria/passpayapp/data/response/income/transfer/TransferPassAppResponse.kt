/*
 * Pairs a Meta object under meta with a balance payload under data; the class itself is
 * Serializable.
 */
package com.evleria.passpayapp.data.response.income.transfer

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class TransferPassAppResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: TransferPassAppData = TransferPassAppData()
) : Serializable
