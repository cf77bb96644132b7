/*
 * Describes the status block of API responses and derives success and token-expiry checks from its
 * status code.
 */
package com.evleria.passpayapp.data.response.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class Meta (
    @SerializedName("title")
    val title: String = "",

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("message")
    val message: String = ""
): Serializable {

    /**
     * The whole 2xx range counts as success: 200 and 299 pass, while 300 does not.
     */
    val isSuccessful: Boolean
        get() = (status >= 200 && status < 300)

    val isAccessTokenExpired: Boolean
        get() = (status == 403)
}
