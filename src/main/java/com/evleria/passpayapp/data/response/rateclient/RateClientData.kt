/*
 * Holds the rating number that Gson reads from the "number_rate" JSON field, defaulting to 0.
 */
package com.evleria.passpayapp.data.response.rateclient

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RateClientData(
    @SerializedName("number_rate")
    val  numberRate: Int = 0
) : Serializable
