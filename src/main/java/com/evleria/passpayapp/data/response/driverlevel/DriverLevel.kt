/*
 * Gson-mapped driver level that is Serializable, with a hex color accessor and a comparison that
 * leaves out the info link.
 */
package com.evleria.passpayapp.data.response.driverlevel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DriverLevel(
    @SerializedName("icon_url")
    val iconUrl: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("info_url")
    val infoUrl: String = "",
    @SerializedName("color")
    val color: String = ""
) : Serializable {
    /**
     * Prepends a hash to the raw color, so "1A2B3C" gives "#1A2B3C" and an empty color gives just
     * "#".
     */
    val colorCode: String
        get() = "#$color"

    /**
     * Unlike data-class equals, this ignores infoUrl and returns false for null.
     */
    fun equivalent(driverLevel: DriverLevel?): Boolean {
        return driverLevel != null && title == driverLevel.title
                && iconUrl == driverLevel.iconUrl && color == driverLevel.color
    }
}
