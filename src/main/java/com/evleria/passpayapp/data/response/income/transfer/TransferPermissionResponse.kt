/*
 * Pairs a Meta object under the JSON key meta with a TransferPermission payload under data.
 */
package com.evleria.passpayapp.data.response.income.transfer

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class TransferPermissionResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: TransferPermission = TransferPermission()
) : Serializable
