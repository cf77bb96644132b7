/*
 * Carries the server's error text, read from the JSON key "msg".
 */
package com.evleria.passpayapp.data.response.pickuproute

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorData(
    @SerializedName("msg")
    val message: String = ""
) : Serializable
