package com.evleria.passpayapp.data.response.income.local

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The accounts used with one merchant, stored by DataPref as JSON, newest first.
 */
data class LocalMerchant(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("accounts_history") val accountsHistory: ArrayList<AccountHistory> = ArrayList()
) : Serializable {

    /**
     * Each merchant gets a new list of its own, so no two merchants ever share a history.
     */
    constructor(id: Int) : this(id, ArrayList())
}
