/*
 * Pairs the suggested and actual pickup routes, each defaulting to a new DelPickupRoute when its
 * key is absent.
 */
package com.evleria.passpayapp.data.response.delivery.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DeliveryPickupRoute(
    @SerializedName("suggested") val suggested: DelPickupRoute = DelPickupRoute(),
    @SerializedName("actual") val actual: DelPickupRoute = DelPickupRoute()
): Serializable
