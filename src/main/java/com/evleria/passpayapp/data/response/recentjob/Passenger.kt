package com.evleria.passpayapp.data.response.recentjob

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson-mapped passenger; defaults fill absent fields, and Serializable lets it travel in an Intent
 * or Bundle.
 */
data class Passenger(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("profile_picture")
    val profilePicture: String = "",
    @SerializedName("passenger_lat")
    val lat: Double = 0.0,
    @SerializedName("passenger_lng")
    val lng: Double = 0.0,
    @SerializedName("is_blocked")
    var isBlocked: Int = 0
) : Serializable {

    /**
     * Both coordinates must be more than 1.0e-5 from zero, so the 0.0 default counts as no
     * location.
     */
    fun hasLatLng() = Math.abs(lat) > 1.0e-5 && Math.abs(lng) > 1.0e-5

    /**
     * Only the value 1 counts as blocked; any other integer is treated as not blocked.
     */
    fun gotBlocked() = isBlocked == 1

}
