/*
 * Describes how a walking route is drawn: an enable flag, a size and gap given in dp, and a hex
 * colour code. Its getters turn the dp values into pixels through the display metrics of a passed
 * Context, and the code into a colour int.
 */
package com.evleria.passpayapp.data.response.apisetting

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WalkingRoute(
    @SerializedName("enable") val enable: Int = 0,
    @SerializedName("size") val size: Int = 3,
    @SerializedName("gap") val gap: Int = 8,
    @SerializedName("color") val colorCode: String = "888888"
) : Serializable {
    fun isEnabled(): Boolean {
        return enable == 1
    }

    fun getSize(context: Context): Float {
        // With a size of 3 on a screen whose density is 2.0, this returns 6.0 pixels.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.size.toFloat(),
            context.resources.displayMetrics
        )
    }

    fun getGap(context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.gap.toFloat(),
            context.resources.displayMetrics
        )
    }

    fun getColor(): Int {
        var res = Color.GRAY
        try {
            // The code is stored without "#", so the prefix lets parseColor read "888888"; a
            // malformed code throws, and Color.GRAY is kept.
            val c = "#${this.colorCode}"
            res = Color.parseColor(c)
        } catch (e: Exception) {
        }
        return res
    }
}
