/*
 * Holds a place as address text plus latitude and longitude; fields missing from the JSON stay
 * empty or zero.
 */
package com.evleria.passpayapp.data.response.passapp.agent

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddressPoint(
    @SerializedName("address")
    var address: String = "",

    @SerializedName("lat")
    var lat: Double = 0.0,

    @SerializedName("lng")
    var lng: Double = 0.0
) : Serializable
