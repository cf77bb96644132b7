package com.evleria.passpayapp.data.response.income.local

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The earlier stored form of LocalMerchant, whose history held bare account numbers; DataPref
 * reads it only to convert it.
 */
data class OldLocalMerchant(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("accounts_history") val accountsHistory: ArrayList<String> = ArrayList()
) : Serializable
