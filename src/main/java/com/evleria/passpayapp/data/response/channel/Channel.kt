/*
 * Models one channel read from JSON, with its names, marker icon, speed cap and integer flags.
 * Boolean helpers read those flags, and toJson turns the channel back into a JSON string.
 */
package com.evleria.passpayapp.data.response.channel

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.MarkerIcon
import java.io.Serializable

data class Channel(

    @SerializedName("is_allow_update") val isAllowUpdate: Int = 0,
    @SerializedName("is_main") val isMain: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("display_name") val displayName: String = "",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("icon") val markerIcon: MarkerIcon = MarkerIcon(),
    @SerializedName("max_speed") val maxSpeed: Int = 0,
    @SerializedName("enable_btn_auto_accept") val enableBtnAutoAccept: Int = 0
) : Serializable {
    /**
     * Each flag helper treats only the exact value 1 as true, so 0, 2 or -1 all read as false.
     */
    fun isMainChannel(): Boolean { return isMain == 1 }
    fun isActive(): Boolean { return status == 1 }
    fun isAllowToUpdate(): Boolean { return isAllowUpdate == 1 }
    /**
     * Builds a new Gson on every call and writes the SerializedName keys, not the Kotlin property
     * names.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }

    fun isBtnAutoAccept(): Boolean { return enableBtnAutoAccept == 1 }
}
