/*
 * Models one delivery item as read by Gson and passed along as Serializable. Its status string
 * drives every helper: the predicate methods compare it with ItemStatus constants, and two methods
 * turn it into localized text through a Context. Only status and actualRoute are var, so only
 * those two can change on an existing instance.
 */
package com.evleria.passpayapp.data.response.delivery.data

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.R
import com.evleria.passpayapp.data.response.delivery.ItemStatus
import java.io.Serializable

data class DeliveryItem(
        @SerializedName("tracking_number")
        val trackingNumber: String = "",
        @SerializedName("type")
        val type: ItemType = ItemType(),
    @SerializedName("status")
    var status: String = "",
    @SerializedName("delivery_note")
        val deliveryNote: String = "",
        @SerializedName("start_date")
        val startDate: String = "",
        @SerializedName("end_date")
        val endDate: String = "",
    //---------------------------------------------------For request item's image
    @SerializedName("sender_images")
    val senderImages: List<String> = mutableListOf(),
    @SerializedName("pickup_images")
    val pickupImages: List<String> = mutableListOf(),
    @SerializedName("dropoff_images")
    val dropoffImages: List<String> = mutableListOf(),
    //---------------------------------------------------
    @SerializedName("actual_route")
    var actualRoute: DeliveryRoute = DeliveryRoute(),
    @SerializedName("suggested_route")
        val suggestedRoute: DeliveryRoute = DeliveryRoute(),
        @SerializedName("recipient")
        val recipient: DeliveryUser = DeliveryUser()
) : Serializable {
        fun isCreated(): Boolean {
                return status == ItemStatus.S_CREATED
        }
        fun isConfirmedPickup(): Boolean {
                return status == ItemStatus.S_PENDING
        }
        fun isOngoing(): Boolean {
                return status == ItemStatus.S_ONGOING
        }
        /**
         * Undelivered counts as finished here, so both end states give true.
         */
        fun isItemCompleted(): Boolean {
                return status == ItemStatus.S_COMPLETED || status == ItemStatus.S_UNDELIVERED
        }

        /**
         * Maps the status to a string resource by checking the cases in order. Anything not
         * matched, including undelivered, cancelled, an empty or an unknown status, shows the
         * cancelled text. Example: a status equal to ItemStatus.S_ONGOING yields
         * R.string.item_status_devlivering.
         */
        fun getStatus(context: Context): String {
                return context.getString(
                        when {
                                status == ItemStatus.S_CREATED -> R.string.item_status_pickup
                                status == ItemStatus.S_PENDING -> R.string.item_status_check
                                status == ItemStatus.S_ONGOING -> R.string.item_status_devlivering
                                status == ItemStatus.S_COMPLETED -> R.string.item_status_done
                                else -> R.string.cancelled
                        })
        }

        /**
         * Only completed gives the completed text; every other status, including the active ones,
         * reads as cancelled.
         */
        fun getDetailsStatus(context: Context): String {
                return context.getString(
                        when {
                                status == ItemStatus.S_COMPLETED -> R.string.completed
                                else -> R.string.cancelled
                        })
        }

        fun isCancelled(): Boolean {
                return status == ItemStatus.S_CANCELLED
        }

        /**
         * True only for the created, pending and ongoing statuses; completed, undelivered,
         * cancelled and unknown statuses give false.
         */
        fun couldJoinRoomForChat(): Boolean {
        return status == ItemStatus.S_PENDING || status == ItemStatus.S_CREATED || status == ItemStatus.S_ONGOING
    }
}
