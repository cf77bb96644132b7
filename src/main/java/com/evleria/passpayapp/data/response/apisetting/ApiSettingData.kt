/*
 * Holds the app's remote settings, read from a JSON string with Gson and written back with toJson.
 * Many fields are integer switches, and helper methods turn them into booleans where only the
 * value 1 means on. Other helpers turn second counts into millisecond Longs and apply fallbacks or
 * floors.
 */
package com.evleria.passpayapp.data.response.apisetting

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.MarkerIcon
import java.io.Serializable
import kotlin.math.max
import timber.log.Timber

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor; Gson uses
 * it, and any key missing from the JSON keeps its default here.
 */
data class ApiSettingData(
        @SerializedName("arrive") val arrive: Int = 15,
        @SerializedName("start") val start: Int = 10,             // 开始行程
        @SerializedName("finish") val finish: Int = 30,
        @SerializedName("online") val online: Int = 10,
        @SerializedName("offline") val offline: Int = 10,

        @SerializedName("duration") var duration: Int = 0,
        @SerializedName("distance") var distance: Int = 100,     // Android 坐标推送的距离
        @SerializedName("android_angle") var androidAngle: Float = 10f, // Android 坐标推送的角度
        @SerializedName("distance_angle_ll") var distanceAngleLl: Float = 100f, // Android 坐标偏移距离

        @SerializedName("short_trip_distance") var shortTripDistance: Int = 999,
        @SerializedName("passenger_icon_marker") val passengerIconMarker: MarkerIcon = MarkerIcon(),

        @SerializedName("distance_new_ll") var distanceNewLl: Int = 50,
        @SerializedName("duration_waiting") var durationWaiting: Int = 4,
        @SerializedName("update_ll_offline_background") val updateLlOfflineBackground: Int = 0,
        @SerializedName("update_ll_offline_app_kill") val updateLlOfflineAppKill: Int = 0,
        @SerializedName("allow_report_duration") val allowReportDuration: Int = 5000,
        @SerializedName("is_maps_default_direction") val isMapsDefaultDirection: Int = 0,
        @SerializedName("sos_delay_duration") val sosDelayDuration: Int = 5,
        @SerializedName("allow_sos") val allowSos: Int = 0,

        @SerializedName("allow_block_passenger") val allowBlockPassenger: Int = 0,
        @SerializedName("socket_emit_timeout") val socketEmitTimeout: Int = 15,
        @SerializedName("socket_emit_ll_timeout") val socketEmitLlTimeout: Int = 0,
        @SerializedName("max_distance_per_group") val maxDistanceByG: Int = 1000,
        @SerializedName("duration_disallow_accept_job") val durationDisallowAcceptJob: Int = 2,

        @SerializedName("walking_route") val walkingRoute: WalkingRoute = WalkingRoute(),
        @SerializedName("location_update") val locationUpdate: LocationUpdate = LocationUpdate(),
        @SerializedName("fgs_user_consent_title") val fgsUserConsentTitle: String = "",
        @SerializedName("fgs_user_consent_message") val fgsUserConsentMessage: String = "",
        @SerializedName("chat_settings") val chatSettings: ChatSettings = ChatSettings(),
        @SerializedName("is_show_subscription") val isShowSubscription:Int = 1,
        @SerializedName("is_show_fee_charged") val isShowFeeCharged:Int = 1,
        @SerializedName("cancel_job_offer") var cancelJobOffer : CancelJobOffer = CancelJobOffer(),
        @SerializedName("is_show_rating") val isShowRating:Int = 0,
        @SerializedName("is_show_rating_on_map") val isShowRatingOnMap:Int = 0,
        @SerializedName("inbox_webview_url") val inboxWebViewUrl:String = "",
        @SerializedName("driver_profile_webview_url") val driverProfileWebViewUrl:String = "",
        @SerializedName("get_in_touch_screen_webview_url") val getInTouchWebviewUrl:String = "",
        @SerializedName("faq_screen_webview_url") val faqWebviewUrl:String = "",
        @SerializedName("help_screen_webview_url") val helpWebviewUrl:String = ""
): Serializable {

    // Uses a new Gson each call; fromJson reads the same @SerializedName keys back, so the two
    // calls round-trip a stored copy.
    fun toJson() : String {
        return Gson().toJson(this)
    }

    // Only exactly 1 turns the switch on; 0, 2 or a negative value all give false, as in the other
    // flag helpers below.
    fun isForceUpdateLlOfflineBackground(): Boolean {
        return updateLlOfflineBackground == 1
    }

    fun isForceUpdateLlOfflineAppKill(): Boolean {
        return updateLlOfflineAppKill == 1
    }

    fun isMapsUseDirection(): Boolean {
        return isMapsDefaultDirection == 1
    }

    fun allowBlockPassenger(): Boolean {
        return allowBlockPassenger == 1
    }

    // The server value is in seconds; the default 15 becomes 15000 ms.
    fun socketEmitTimeout(): Long {
        return socketEmitTimeout.toLong() * 1000L
    }


    // Adds two seconds of margin to the emit timeout, so the default 15 gives 17000 ms.
    fun durationTimerEmit(): Long {
        return (socketEmitTimeout + 2).toLong() * 1000L
    }

    // A zero or negative location timeout falls back to the general emit timeout: 0 gives 15000 ms
    // by default, while 3 gives 3000 ms.
    fun socketEmitLlTimeout(): Long {
        return if (socketEmitLlTimeout > 0)  socketEmitLlTimeout.toLong() * 1000 else socketEmitTimeout()
    }

    // Takes the larger of duration and the emit timeout plus two seconds, so the default duration
    // 0 yields 17000 ms, and a duration of 30 yields 30000 ms.
    fun getSettingDuration(): Long {
        return max(duration, (socketEmitTimeout + 2)).toLong() * 1000L
    }

    // Clamps negative values to zero; the default 2 passes through unchanged.
    fun getDurationDAJ(): Int {
        return max(0, durationDisallowAcceptJob)
    }

    companion object {
        /**
         * The raw string is logged at debug level first. An empty string is swapped for "{}" so
         * Gson builds an all-default instance rather than returning null.
         */
        fun fromJson(strApiSettingData: String = "{}"): ApiSettingData {
            Timber.d("ApiSettingData String: %s", strApiSettingData)
            return Gson().fromJson(if (strApiSettingData.isEmpty()) "{}" else strApiSettingData, ApiSettingData::class.java)
        }
    }
}
