/*
 * Wraps the app settings payload and its meta status block into one Gson-parsed response; a
 * missing key keeps the default Meta or AppSettings.
 */
package com.evleria.passpayapp.data.response.appsetting

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class AppSettingsResponse (
    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: AppSettings = AppSettings()
): Serializable
