/*
 * Models a driver profile that Gson builds from snake_case JSON keys. Every field has a default,
 * so a missing key leaves an empty string, a zero or a default nested object. toJson and fromJson
 * send the whole object through Gson in both directions. The other methods derive display and
 * permission checks from the stored fields.
 */
package com.evleria.passpayapp.data.response.profile

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.driverlevel.DriverLevel
import java.io.Serializable

data class ProfileData(
    @SerializedName("driver_id") val driverId: String = "",
    @SerializedName("first_name") val firstName: String = "",
    @SerializedName("last_name") val lastName: String = "",
    @SerializedName("phone") val phone: String = "",
    @SerializedName("emergency_contact") val emergencyContact: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("date_of_birth") val dob: String = "",
    @SerializedName("profile") val profile: String = "",
    @SerializedName("rating") val rating: Float = 0f,
    @SerializedName("rating_label") val ratingLabel: String = "",
    @SerializedName("id_card_number") val cardNumber: String = "",
    @SerializedName("driver_license") val driverLicense: String = "",
    @SerializedName("front_license") val frontLicense: String = "",
    @SerializedName("back_license") val backLicense: String = "",
    @SerializedName("status_id") val statusId: Int = 0,
    @SerializedName("option") val option: String = "",
    @SerializedName("vehicle") val vehicle: Vehicle = Vehicle(),
    @SerializedName("driver_level") var driverLevel: DriverLevel = DriverLevel(),
    @SerializedName("settings") val settings: Settings = Settings(),
) : Serializable {
    fun toJson(): String {
        return Gson().toJson(this)
    }

    /**
     * Only phone and the two names are checked, so a profile holding just an email still counts as
     * empty.
     */
    fun isEmpty(): Boolean {
        return (phone == "" && lastName == "" && firstName == "")
    }

    /**
     * When both names are set, the last name comes first: firstName "An" with lastName "Tran"
     * gives "Tran An". With both empty the result is "".
     */
    fun getDisplayName(): String {
        return if (lastName.isEmpty()) firstName
        else if (firstName.isEmpty()) lastName
        else "$lastName $firstName"
    }

    /**
     * A whitespace-only value is blank, so "  " counts as having no contact.
     */
    fun hasEmergencyContact(): Boolean {
        return !emergencyContact.isBlank()
    }

    /**
     * Only the exact value 1 allows updates; the default 0 or any other number denies them.
     */
    fun allowUpdateEmergencyContact(): Boolean {
        return settings.allowUpdateEmergencyContact == 1
    }

    companion object {
        /**
         * An empty input is replaced with "{}" so Gson parses an empty object and returns a
         * profile filled with defaults.
         */
        fun fromJson(strProfileData: String = "{}"): ProfileData {
            return Gson().fromJson(
                if (strProfileData.isEmpty()) "{}" else strProfileData,
                ProfileData::class.java
            )
        }
    }
}
