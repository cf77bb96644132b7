/*
 * Holds an online-status socket response decoded from JSON with Gson. onlineStatus is read from a
 * camelCase key, unlike the snake_case keys in the other responses.
 */
package com.evleria.passpayapp.data.socket.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OnlineStatusResponse(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("message")
    val message: String = "",

    @SerializedName("onlineStatus")
    val onlineStatus: Int = 0,
) : Serializable {

    companion object {
        fun fromJson(jsonStr: String = "{}"): OnlineStatusResponse {
           // The "{}" default argument and the empty-string check both give an object instead of
           // Gson's null.
           return  Gson().fromJson(if(TextUtils.isEmpty(jsonStr)) "{}" else jsonStr, OnlineStatusResponse::class.java)
        }
    }
}
