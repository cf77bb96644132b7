/*
 * Holds a payment ID, a password and a passcode-required flag.
 */
package com.evleria.passpayapp.data.response.income.transfer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransferPermission(
    @SerializedName("payment_id")
    val paymentId: String = "",
    @SerializedName("password")
    val password: String = "",
    @SerializedName("is_required_password")
    var requiredPasscode: Int = 1
) : Serializable {
    /**
     * Only 1 means required; 0 or any other number yields false.
     */
    fun isRequiredPasscode(): Boolean {
        return requiredPasscode == 1
    }
}
