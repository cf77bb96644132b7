/*
 * Models a chat participant that Gson reads from the id, name and image_url keys. The companion
 * builds the same model from a Passenger or a DeliveryUser.
 */
package com.evleria.passpayapp.data.response.chat.message

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.delivery.data.DeliveryUser
import com.evleria.passpayapp.data.response.recentjob.Passenger
import java.io.Serializable

data class User(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("image_url")
        var imageUrl: String = "") : Serializable {

    /**
     * Matches users by id only, and only when both ids are non-empty, so two users with blank ids
     * never match; the data-class equals also compares name and imageUrl.
     */
    fun equivalent(user: User): Boolean {
        return if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(user.id)) {
            id == user.id
        } else false
    }

    companion object {
        /**
         * Maps profilePicture onto imageUrl.
         */
        fun fromPassenger(passenger: Passenger): User {
            return User(
                    passenger.id,
                    passenger.name,
                    passenger.profilePicture)
        }

        fun fromDeliveryUser(deliveryUser: DeliveryUser): User {
            return User(
                    deliveryUser.id,
                    deliveryUser.name,
                    deliveryUser.profilePicture
            )
        }
    }
}
