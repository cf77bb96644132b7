/*
 * Login payload holding the phone number and server message, both defaulting to empty strings.
 */
package com.evleria.passpayapp.data.response.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginData(
    @SerializedName("phone_number")
    val phoneNumber: String = "",

    @SerializedName("message")
    val message: String = ""
): Serializable
