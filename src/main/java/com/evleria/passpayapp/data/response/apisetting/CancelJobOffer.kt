/*
 * Holds cancellation settings that Gson fills from the JSON keys named in @SerializedName. These
 * are a waiting time, a pickup radius, a notify duration and the titles and messages for during
 * the wait, after the wait and out of zone. Integer flags are read through the two helpers, which
 * treat only the value 1 as on.
 */
package com.evleria.passpayapp.data.response.apisetting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CancelJobOffer(
    @SerializedName("cancel_policy_url")
    val cancelPolicyUrl: String = "",

    @SerializedName("waiting_time")
    val waitingTime: Int = 0,

    @SerializedName("pickup_radius")
    val pickupRadius: Int = 0,

    @SerializedName("is_timer_notify")
    val isTimerNotify: Int = 0,

    @SerializedName("duration_notify_passenger")
    val durationNotifyPassenger: Int = 0,

    @SerializedName("enable_cancel_without_penalty")
    val enableCancelWithoutPenalty: Int = 0,

    @SerializedName("title_in_waiting")
    val titleInWaiting: String = "", //in waiting time
    @SerializedName("message_in_waiting")
    val messageInWaiting: String = "", //in waiting time

    @SerializedName("title_after_waiting")
    val titleAfterWaiting: String = "", //after waiting time
    @SerializedName("message_after_waiting")
    val messageAfterWaiting: String = "", //after waiting time

    @SerializedName("hint_message_in_waiting")
    val hintMessageInWaiting: String = "", //within the waiting time

    @SerializedName("hint_message_after_waiting")
    val hintMessageAfterWaiting: String = "",

    @SerializedName("title_out_of_zone")
    val titleOutOfZone: String = "",

    @SerializedName("message_out_of_zone")
    val messageOutOfZone: String = ""


) : Serializable{

    /**
     * Only exactly 1 enables it; 0 (the default) or any other number, such as 2, gives false.
     */
    fun isCancelWithoutPenalty() = enableCancelWithoutPenalty == 1
    /**
     * Reads isTimerNotify, not durationNotifyPassenger, and is true only when that flag is 1.
     */
    fun isNotifyPassenger() = isTimerNotify == 1
}
