/*
 * Reply envelope for committing a transaction: a Meta header plus CommitTransactionData, each
 * built as an empty default instance when its key is absent.
 */
package com.evleria.passpayapp.data.response.passapp.transferother

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class CommitTransactionResponse(

    @SerializedName(value = "meta")
    val meta: Meta = Meta(),

    @SerializedName(value = "data")
    val data: CommitTransactionData = CommitTransactionData()
) : Serializable
