/*
 * Passcode-update meta whose numeric status the getters classify: 200 to 299 means success, 400 a
 * wrong old passcode, 403 an expired access token; the default 0 matches none.
 */
package com.evleria.passpayapp.data.response.passapp.passcode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class UpdatePasscodeMeta(

        @SerializedName("title")
        val title: String = "",

        @SerializedName("status")
        val status: Int = 0,

        @SerializedName("message")
        val message: String = ""

) : Serializable

{

    // 2xx
    val isSuccessful: Boolean
        get() = status in 200..299

    // 400
    val isIncorrectOldPasscode: Boolean
        get() = status == 400

    // 403
    val isAccessTokenExpired: Boolean
        get() = status == 403

}
