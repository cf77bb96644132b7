/*
 * Balance and optional success text from a committed transaction, read from JSON by Gson.
 */
package com.evleria.passpayapp.data.response.passapp.transferother

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommitTransactionData(

    @SerializedName(value = "balance")
    val balance: Double = 0.0,

    @SerializedName(value = "successful_message")
    val successfulMessage: String = ""
) : Serializable {
    /**
     * Whitespace-only text such as "  " counts as no message, as does the empty default.
     */
    fun hasSuccessfulMessage(): Boolean = successfulMessage.isNotBlank()
}
