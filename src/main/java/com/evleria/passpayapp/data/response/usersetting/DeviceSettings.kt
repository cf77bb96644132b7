/*
 * Carries per-device job flags as 0/1 integers, read as booleans by the allow methods; toJson and
 * fromJson round-trip it through Gson under the snake_case keys.
 */
package com.evleria.passpayapp.data.response.usersetting

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DeviceSettings(
        @SerializedName("ignore_battery_optimization")
        val ignoreBatteryOptimization: Int = 0,
        @SerializedName("is_start_job_from_background")
        val isStartJobFromBackground: Int = 1,
        @SerializedName("is_show_job_local_notification")
        val isShowJobLocalNotification: Int = 0
) : Serializable {

    /**
     * Only exactly 1 counts as allowed, so 0, 2 or -1 all give false.
     */
    fun allowStartJobFromBackground(): Boolean = isStartJobFromBackground == 1
    fun allowShowJobLocalNotification(): Boolean = isShowJobLocalNotification == 1

    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(jsonString: String = "{}"): DeviceSettings = Gson().fromJson(jsonString, DeviceSettings::class.java)
    }
}
