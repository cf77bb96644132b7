/*
 * Holds a single balance value read from the JSON key balance.
 */
package com.evleria.passpayapp.data.response.income.transfer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransferPassAppData(
        @SerializedName("balance")
        val balance: Double = 0.0
) : Serializable
