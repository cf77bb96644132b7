/*
 * Holds one delivery-report reason as a key and message, each an empty string when the JSON omits
 * it.
 */
package com.evleria.passpayapp.data.response.delivery.report

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Reason(@SerializedName("key") val key: String = "",
                  @SerializedName("message") val message: String = "") : Serializable
