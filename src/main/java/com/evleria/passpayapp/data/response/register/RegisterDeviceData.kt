/*
 * Carries the device-registration payload Gson maps from snake_case JSON keys: a device token and
 * UUID plus app-update details, which can be repackaged as ForceUpdateData.
 */
package com.evleria.passpayapp.data.response.register

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.forceupdate.ForceUpdateData
import java.io.Serializable

data class RegisterDeviceData(
    @SerializedName("device_token")
    val deviceToken: String = "",

    @SerializedName("device_uuid")
    val deviceUuid: String = "",

    @SerializedName("app_update_priority")
    val appUpdatePriority: Int = 0,

    @SerializedName("app_update_link")
    val appUpdateLink: String = "",

    @SerializedName("app_update_false_back_url")
    val appUpdateFalseBackLink: String = "",

    @SerializedName("icon_url")
    val iconUrl: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("message")
    val message: String = "",

    @SerializedName("update_notes")
    val updateNotes: ArrayList<String> = arrayListOf()

): Serializable {

    /**
     * Only priority 1 counts as forced, while hasNewUpdateAvailable accepts any non-zero value,
     * e.g. 2, so a forced update is also reported as available.
     */
    fun isForceUpdate() = appUpdatePriority == 1

    fun hasNewUpdateAvailable() = appUpdatePriority != 0

    /**
     * Arguments are positional, so their order must match ForceUpdateData's constructor; the
     * device token and UUID are left out.
     */
    fun getForceUpdateData(): ForceUpdateData = ForceUpdateData(
        appUpdatePriority,
        appUpdateLink,
        appUpdateFalseBackLink,
        iconUrl,
        title,
        message,
        updateNotes
    )
}
