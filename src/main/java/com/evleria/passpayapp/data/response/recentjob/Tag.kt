/*
 * Maps a job tag from JSON and turns its stored labels and color string into what a view can show.
 */
package com.evleria.passpayapp.data.response.recentjob

import android.graphics.Color

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.pref.AppPref

import java.io.Serializable

/***
{
"label_en": "Class 1",
"label_km": "Tag 1",
"color": "#FF0000"
}
 */
data class Tag(
    @SerializedName("label_en")
    val labelEn: String = "",
    @SerializedName("label_km")
    val labelKm: String = "",
    @SerializedName("color")
    val color: String = ""
): Serializable {
    /**
     * Only the exact value "km" selects labelKm; every other language value falls back to labelEn.
     */
    fun getLabel() : String = if (AppPref.getLanguage() == "km") labelKm else labelEn
    fun getColorInt() : Int {
        // A blank color gives light gray, and any value that fails to parse gives gray, so callers
        // always get an Int.
        return if (color.isBlank()) Color.LTGRAY else {
            try {
                // A missing leading hash is added, so "FF0000" is parsed as "#FF0000".
                Color.parseColor(if (color.startsWith("#")) color else "#$color")
            } catch (e: Exception) {
                Color.GRAY
            }
        }
    }
}
