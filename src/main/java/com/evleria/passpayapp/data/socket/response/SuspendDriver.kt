/*
 * Parses a JSON reply with a status code and one message into an object whose absent fields stay 0
 * and "".
 */
package com.evleria.passpayapp.data.socket.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SuspendDriver(
        @SerializedName("status")
        val status: Int = 0,

        @SerializedName("message")
        val message: String = ""
) : Serializable {

    companion object {
        fun fromJson(jsonStr: String = "{}"): SuspendDriver {
            val gson = Gson()
            // Replacing an empty string with "{}" keeps Gson from returning null for blank input.
            return gson.fromJson(if (TextUtils.isEmpty(jsonStr)) "{}" else jsonStr, SuspendDriver::class.java)
        }
    }
}
