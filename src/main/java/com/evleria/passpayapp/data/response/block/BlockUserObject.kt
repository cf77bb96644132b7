/*
 * Builds the payload that describes a user to block, taken from either a trip passenger or a
 * delivery user. Each source has its own constructor, which copies the shared identity fields and
 * sets order_type. toJson then serializes the result with Gson under the SerializedName keys.
 */
package com.evleria.passpayapp.data.response.block

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.delivery.data.DeliveryUser
import com.evleria.passpayapp.data.response.recentjob.Passenger

import java.io.Serializable

data class BlockUserObject (

    @SerializedName("passenger_id")
    val passengerId : String = "",
    @SerializedName("passenger_phone")
    val passengerPhone : String = "",
    @SerializedName("passenger_name")
    val passengerName : String = "",
    @SerializedName("passenger_profile")
    val passengerProfile : String = "",
    @SerializedName("order_type")
    val orderType : String = "",
    @SerializedName("reasons")
    val reasons : List<Reason> = arrayListOf(),

    ): Serializable {
    /**
     * Copies the passenger's id, phone, name and profile picture, and sets order_type to "trip".
     */
    constructor(passenger: Passenger, reasons : List<Reason>) : this(
        passenger.id,
        passenger.phone,
        passenger.name,
        passenger.profilePicture,
        "trip",
        reasons
    )
    /**
     * Does the same mapping for a delivery user, with order_type set to "delivery".
     */
    constructor(deliveryUser: DeliveryUser, reasons : List<Reason>) : this(
        deliveryUser.id,
        deliveryUser.phone,
        deliveryUser.name,
        deliveryUser.profilePicture,
        "delivery",
        reasons
    )
    /**
     * Creates a new Gson instance on each call. The output keys follow the annotations, for
     * example passenger_id and order_type.
     */
    fun toJson() : String{
        return Gson().toJson(this)
    }
}
