/*
 * Gson model of a driver's current level status; it is Serializable, and its nested DriverLevel is
 * Serializable too.
 */
package com.evleria.passpayapp.data.response.driverlevel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isAllowUpgrade and isNewUploadLogo are Int flags that default to 0; driverLevel, read from
 * current_level, is the only var, so it can be replaced after parsing.
 */
data class DriverLevelStatus(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("expire_date")
    val expireDate: String = "",
    @SerializedName("expiry_label")
    val expiryLabel: String = "",
    @SerializedName("is_allow_upgrade")
    val isAllowUpgrade: Int = 0,
    @SerializedName("button_text")
    val buttonText: String = "",
    @SerializedName("is_new_upload_logo")
    val isNewUploadLogo: Int = 0,
    @SerializedName("current_level")
    var driverLevel: DriverLevel = DriverLevel(),

    @SerializedName("reasons")
    val reasons: ArrayList<String> = ArrayList()
):Serializable
