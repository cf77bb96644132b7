/*
 * Holds the server's reply to accepting a job offer, parsed from socket JSON by fromJson, where
 * the JSON key order_id maps to jobId.
 */
package com.evleria.passpayapp.data.socket.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AcceptJobOfferCallback(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("order_id")
    val jobId: String = "",

    @SerializedName("reference_id")
    val referenceId: String = "",

    @SerializedName("message")
    val message: String = ""
): Serializable {
    companion object {
        fun fromJson(jsonStr: String = "{}"): AcceptJobOfferCallback {
            // Empty input is parsed as {}. Every constructor parameter has a default, so Kotlin
            // emits a no-argument constructor and keys missing from the JSON keep these defaults.
            return Gson().fromJson(
                if (TextUtils.isEmpty(jsonStr)) "{}" else jsonStr,
                AcceptJobOfferCallback::class.java
            )
        }
    }
}
