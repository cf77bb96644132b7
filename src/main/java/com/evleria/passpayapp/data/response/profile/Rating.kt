/*
 * Holds two integers read from star_amount and rating_amount, each left at zero when its key is
 * missing from the JSON.
 */
package com.evleria.passpayapp.data.response.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Rating(
    @SerializedName("star_amount") val starAmount: Int = 0,
    @SerializedName("rating_amount") val ratingAmount: Int = 0
) : Serializable
