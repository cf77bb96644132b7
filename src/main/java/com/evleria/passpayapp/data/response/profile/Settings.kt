/*
 * Profile settings read from JSON by Gson, with an integer flag exposed as a Boolean.
 */
package com.evleria.passpayapp.data.response.profile

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Settings(
    @SerializedName("allow_update_emergency_contact")
    var allowUpdateEmergencyContact: Int = 0,
    @SerializedName("sos_warning_url")
    val sosWarningUrl: String = ""
) : Serializable {

    fun isAllowUpdateEmergencyContact() : Boolean {
        // Only exactly 1 means allowed; 0, the default, or any other number gives false.
        return allowUpdateEmergencyContact == 1
    }
}
