/*
 * Wraps the passcode-update meta, falling back to a default meta with status 0 when the key is
 * absent.
 */
package com.evleria.passpayapp.data.response.passapp.passcode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class UpdatePasscodeResponse(

        @SerializedName("meta")
        val meta: UpdatePasscodeMeta = UpdatePasscodeMeta()

) : Serializable
