package com.evleria.passpayapp.data.response.delivery.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryUser(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("profile_picture")
    val profilePicture: String = "",
    @SerializedName("sender_lat")
    val lat: Double = 0.0,
    @SerializedName("sender_lng")
    val lng: Double = 0.0,
    @SerializedName("is_blocked")
    var isBlocked: Int = 0
) : Serializable {

    /**
     * Both coordinates must be more than 0.00001 from zero, so zero or missing values count as
     * having no location.
     */
    fun hasLatLng(): Boolean {
        return Math.abs(lat) > 0.00001 && Math.abs(lng) > 0.00001
    }

    /**
     * Only the exact value 1 means blocked; any other number reads as not blocked.
     */
    fun gotBlocked(): Boolean {
        return isBlocked == 1
    }
}
