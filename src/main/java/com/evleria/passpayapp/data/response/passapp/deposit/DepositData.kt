/*
 * Carries the balance read from JSON, which stays 0.0 when the field is absent.
 */
package com.evleria.passpayapp.data.response.passapp.deposit

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DepositData(
    @SerializedName("balance")
    val balance: Double = 0.0
) : Serializable
