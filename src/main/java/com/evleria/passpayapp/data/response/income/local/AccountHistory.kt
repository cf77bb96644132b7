package com.evleria.passpayapp.data.response.income.local

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An account the driver has transferred to before, kept on the device; the name is optional.
 */
data class AccountHistory(
    @SerializedName("account_number") val accountNumber: String = "",
    @SerializedName("account_name") var accountName: String = ""
) : Serializable {

    /**
     * Java callers cannot use Kotlin default arguments, so this gives them the one-argument form.
     */
    constructor(accountNumber: String) : this(accountNumber, "")

    /**
     * The same account whatever name was stored with it.
     */
    fun equivalent(other: AccountHistory?): Boolean {
        // accountName is mutable and ignored here, so renaming an entry keeps it equivalent.
        return other != null && accountNumber == other.accountNumber
    }
}
