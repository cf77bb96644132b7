/*
 * Holds the "data" part of an end-of-room socket event: room id, order status, title, message and
 * an integer is_topic value, each with a default when missing.
 */
package com.evleria.passpayapp.data.socketchat.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EndChatRoomData(
    @SerializedName("room_uuid")
    val roomUuid: String = "",
    @SerializedName("order_status")
    val orderStatus: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("is_topic")
    val isTopic: Int = 0
) : Serializable
