/*
 * Holds a promotion's type, value, percentage, cap and message, and whether any promotion applies
 * depends only on type.
 */
package com.evleria.passpayapp.data.response.recentjob

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Promotion(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("value")
    val value: Double = 0.0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("percentage")
    val percentage: Float = 0f,
    @SerializedName("maximum")
    val maximum: Double = 0.0,

) : Serializable {

    /**
     * A type made only of whitespace counts as no promotion.
     */
    fun hasPromotion(): Boolean {
        return !type.isBlank()
    }
}
