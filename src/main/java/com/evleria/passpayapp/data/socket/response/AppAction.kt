/*
 * Carries an app-level command received over the socket, parsed from JSON by fromJson. The action
 * is meant to be compared with KILL_APP or RESTART_APP, and an empty payload gives an empty
 * action.
 */
package com.evleria.passpayapp.data.socket.response

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppAction(
    @SerializedName("action")
    val action: String = ""
) : Serializable {

    companion object {
        const val KILL_APP = "KILL_APP"
        const val RESTART_APP = "RESTART_APP"

        fun fromJson(jsonStr: String = "{}"): AppAction {
            return Gson().fromJson(
                if (TextUtils.isEmpty(jsonStr)) "{}" else jsonStr,
                AppAction::class.java)
        }
    }
}
