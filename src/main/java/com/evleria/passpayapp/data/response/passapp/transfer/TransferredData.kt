/*
 * Carries a single balance read from the balance key, defaulting to zero.
 */
package com.evleria.passpayapp.data.response.passapp.transfer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransferredData(

    @SerializedName("balance")
    val balance: Double = 0.0

) : Serializable
