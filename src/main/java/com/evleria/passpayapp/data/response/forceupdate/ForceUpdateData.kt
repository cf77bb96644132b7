/*
 * Holds the app-update record that Gson maps from snake_case JSON keys. The integer priority
 * drives the two predicates, which separate an optional update from a forced one. The display
 * helpers fall back to string resources when the server sends no text.
 */
package com.evleria.passpayapp.data.response.forceupdate

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.R
import java.io.Serializable

data class ForceUpdateData(
    @SerializedName("app_update_priority")
    var appUpdatePriority: Int = 0,
    @SerializedName("app_update_link")
    val appUpdateLink: String = "",
    @SerializedName("app_update_false_back_url")
    val appUpdateFalseBackLink: String = "",
    @SerializedName("icon_url")
    val iconUrl: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("update_notes")
    val updateNotes: ArrayList<String> = ArrayList()
) : Serializable {

    /**
     * Priority = 1
     * marks a forced update.
     */
    fun isForceUpdate() : Boolean {
        // For example, priority 2 makes hasNewUpdateAvailable true but this false, so the update
        // is offered without being forced.
        return appUpdatePriority == 1
    }

    /**
     * Any non-zero priority
     * means there's a new application available to update
     */
    fun hasNewUpdateAvailable() : Boolean {
        return appUpdatePriority != 0
    }

    fun displayTitle(context: Context) : String {
        // ifBlank also counts a whitespace-only title as missing, so "  " yields the resource
        // string.
        return title.ifBlank {
            context.getString(R.string.application_update)
        }
    }

    fun displayMessage(context: Context) : String {
        return message.ifBlank {
            context.getString(R.string.pleasure_to_update_application)
        }
    }
}
