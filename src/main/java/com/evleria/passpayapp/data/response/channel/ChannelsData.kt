/*
 * Groups passenger and delivery channels and answers questions across both lists: a display string
 * of active names, a main channel and emptiness checks.
 */
package com.evleria.passpayapp.data.response.channel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChannelsData(
    @SerializedName("passenger") val passenger: MutableList<Channel> = mutableListOf(),
    @SerializedName("delivery") val delivery: MutableList<Channel> = mutableListOf(),
) : Serializable {
    /**
     * Joins only channels whose status is 1. For example, passenger A and B with delivery C and D
     * gives "A, B | C, D". If no passenger channel is active, the result is "C, D".
     */
    fun getDisplayChannels(): String {
        var names = ""
        for (channel in passenger) {
            if (channel.status == 1) {
                names += if (names.isEmpty()) channel.displayName else ", ${channel.displayName}"
            }
        }
        // Active delivery channels follow the passenger ones, set apart by " | "
        var deliveryNames = ""
        for (channel in delivery) {
            if (channel.status == 1) {
                deliveryNames +=
                    if (deliveryNames.isEmpty()) {
                        // The " | " divider is added only when some passenger name was already
                        // written.
                        if (names.isEmpty()) channel.displayName else " | ${channel.displayName}"
                    }
                    else ", ${channel.displayName}"
            }
        }
        return names + deliveryNames
    }

    /**
     * Picks the first passenger channel, or else the first delivery channel, without checking
     * status. It falls back to a blank Channel, never null.
     */
    fun getMainChannel(): Channel {
        if(passenger.isNotEmpty()) return passenger[0]
        if (delivery.isNotEmpty()) return delivery[0]
        return Channel()
    }

    /**
     * A channel of any status counts here, so lists with only inactive channels are still not
     * empty.
     */
    fun isEmpty(): Boolean {
        return !isNotEmpty()
    }

    fun isNotEmpty(): Boolean {
        return passenger.isNotEmpty() || delivery.isNotEmpty()
    }

    fun hasDelivery(): Boolean {
        return delivery.isNotEmpty()
    }

    fun hasPassenger(): Boolean {
        return passenger.isNotEmpty()
    }
}
