/*
 * Names one blacklisted app package together with the message tied to it.
 */
package com.evleria.passpayapp.data.response.blacklist

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlacklistApp (
    @SerializedName("package_name")
    val packageName: String = "",

    @SerializedName("message")
    val message: String = ""
): Serializable
