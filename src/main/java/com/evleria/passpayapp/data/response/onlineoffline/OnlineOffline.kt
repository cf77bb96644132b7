/*
 * Gson fills this data class from the reply's status, is_reload_banner and miss_info keys, with
 * miss_info going into onlineAble; any absent key keeps its zero or empty default.
 */
package com.evleria.passpayapp.data.response.onlineoffline

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.apisetting.OnlineAble
import java.io.Serializable

data class OnlineOffline(
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("miss_info")
        val onlineAble: OnlineAble = OnlineAble(),

        @SerializedName("is_reload_banner")
        val isReloadBanner: Int = 0
) : Serializable
