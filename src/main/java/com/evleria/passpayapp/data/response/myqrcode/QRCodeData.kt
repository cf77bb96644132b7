/*
 * Gson-mapped QR code settings, with helpers that turn the hex colour strings into Android colour
 * ints.
 */
package com.evleria.passpayapp.data.response.myqrcode

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QRCodeData(
    @SerializedName("color")
    val color: String = "",

    @SerializedName("background_color")
    val backgroundColor: String = "",

    @SerializedName("content")
    val content: String = "",

    @SerializedName("duration")
    val duration: Int = 0,

    @SerializedName("hint")
    val hint: String = ""
) : Serializable {
    fun hasContent(): Boolean = content.isNotBlank()

    fun getColorInt(): Int {
        return try {
            // Prepends '#', so a value like "FF0000" parses; an empty or malformed string throws
            // and falls back to black.
            Color.parseColor("#$color")
        } catch (e: Exception) {
            Color.BLACK
        }
    }

    fun getBackgroundColorInt(): Int {
        return try {
            // Parsed the same way, but failure falls back to white, so default data renders black
            // on white.
            Color.parseColor("#$backgroundColor")
        } catch (e: Exception) {
            Color.WHITE
        }
    }
}
