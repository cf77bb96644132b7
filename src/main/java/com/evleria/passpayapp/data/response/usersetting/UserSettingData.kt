/*
 * Holds distance limits and payment-acceptance flags read from snake_case JSON; settingDistance
 * and the accept flags are var, so they can be edited and written back through toJson.
 */
package com.evleria.passpayapp.data.response.usersetting

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserSettingData(
    @SerializedName("min_distance")
    val minDistance: Int = 0,
    @SerializedName("setting_distance")
    var settingDistance: Int = 0,
    @SerializedName("max_distance")
    val maxDistance: Int = 0,
    @SerializedName("force_online")
    val forceOnline: Int = 0,
    @SerializedName("is_accept_ecash")
    var isAcceptEcash: Int = 1,
    @SerializedName("is_accept_promotion")
    var isAcceptPromotion: Int = 1
) : Serializable {

    fun isForceOnline(): Boolean = forceOnline == 1
    /**
     * Clamps negative values to 0, e.g. -5 gives 0.
     */
    fun getCurrentDistanceRevalued(): Int = if (settingDistance <= 0) 0 else settingDistance
    /**
     * A non-positive max is treated as unset: 0 gives 10000, while 500 stays 500.
     */
    fun getMaxDistanceRevalued(): Int = if (maxDistance <= 0) 10000 else maxDistance

    fun toJson(): String = Gson().toJson(this)

    companion object {
        // Empty input is replaced by "{}", so every field keeps its default.
        fun fromJson(jsonStr: String = "{}"): UserSettingData = Gson().fromJson(if (TextUtils.isEmpty(jsonStr)) "{}" else jsonStr, UserSettingData::class.java)
    }
}
