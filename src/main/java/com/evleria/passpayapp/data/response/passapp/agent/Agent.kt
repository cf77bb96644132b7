/*
 * Maps one agent entry from JSON, reading the "location" object into addressPoint and "phone" into
 * phoneNumber.
 */
package com.evleria.passpayapp.data.response.passapp.agent

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Agent(
    @SerializedName("name")
    val name: String = "",

    @SerializedName("location")
    val addressPoint: AddressPoint = AddressPoint(),

    @SerializedName("phone")
    val phoneNumber: String = ""
) : Serializable
