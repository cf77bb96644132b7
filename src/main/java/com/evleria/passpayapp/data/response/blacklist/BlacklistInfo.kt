/*
 * Holds server rules for rooted devices and blacklisted apps, reads the integer flags as booleans
 * and round-trips through Gson with toJson and fromJson.
 */
package com.evleria.passpayapp.data.response.blacklist

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlacklistInfo(
        @SerializedName("disable_rooted_device")
        val disableRootedDevice: Int = 0,

        @SerializedName("rooted_device_message")
        val rootedDeviceMessage: String = "",

        @SerializedName("disable_blacklist_app")
        val disableBlacklistApp: Int = 0,

        @SerializedName("blacklist_apps")
        val blacklistApps: List<BlacklistApp> = arrayListOf()
): Serializable {
    fun toJson(): String {
        return Gson().toJson(this)
    }

    fun disableRootedDevice(): Boolean {
        // Only the exact value 1 enables this; 0, 2 or any other number gives false.
        return this.disableRootedDevice == 1
    }

    fun disableBlacklistApp(): Boolean {
        return this.disableBlacklistApp == 1
    }

    companion object {
        /**
         * Parses the given text directly, and keys absent from the JSON keep their constructor
         * defaults.
         */
        fun fromJson(strBlackListApp: String = "{}"): BlacklistInfo
                = Gson().fromJson(strBlackListApp, BlacklistInfo::class.java)
    }
}
