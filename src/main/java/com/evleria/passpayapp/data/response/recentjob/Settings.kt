package com.evleria.passpayapp.data.response.recentjob

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/***
{
"is_show_subscription": 1,
"is_show_fee_charged": 1
}
 */
data class Settings(
    @SerializedName("is_show_subscription")
    val isShowSubscription: Int = 1,
    @SerializedName("is_show_fee_charged")
    val isShowFeeCharged: Int = 1
): Serializable
