/*
 * Gson-mapped transaction status with values derived for display: a color int parsed from a hex
 * string, and View visibility flags that hide the status or info text when it is empty. Absent
 * fields default to empty strings, which yield black and GONE.
 */
package com.evleria.passpayapp.data.response.passapp.history

import android.graphics.Color
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TransactionStatus(

        @SerializedName("status")
        val status: String = "",

        @SerializedName("info_message")
        val infoMessage: String = "",

        @SerializedName("text_color")
        val textColor: String = ""

) : Serializable


{

    // Computed on every read, not cached, so it always reflects the current textColor.
    val colorInt: Int
    get() {
        return if (textColor.isEmpty() || textColor.length != 6) { // expects a 6-digit hex color without '#', otherwise black
            Color.BLACK
        }
        else {
            try {
                // Prefixes '#' so parseColor reads RRGGBB; for example "FF0000" gives red, while
                // "#12345" becomes "##12345", fails to parse and falls back to black.
                Color.parseColor("#" + textColor)
            }
            catch (ignore: Exception) {
                Color.BLACK
            }
        }
    }

    val isStatusEmpty: Boolean
    get() {
        return status.isEmpty()
    }

    val isInfoEmpty: Boolean
    get() {
        return infoMessage.isEmpty()
    }

    // Returns View constants, so it can be bound straight to a view's visibility.
    val statusVisibility: Int
        get() {
            return if (isStatusEmpty) GONE else VISIBLE
        }

    val infoVisibility: Int
        get() {
            return if (isInfoEmpty) GONE else VISIBLE
        }

}
