/*
 * Wraps a list of ListInfo groups together with a shared details URL.
 */
package com.evleria.passpayapp.data.response.profile.other

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ListInfoData(
    @SerializedName("details_url")
    val detailsUrl: String = "",
    @SerializedName("list_info")
    val listInfo: List<ListInfo> = arrayListOf()
) : Serializable {

    fun isEmpty() : Boolean {
        // Checks only the group list, so data with a non-blank detailsUrl but no groups still
        // counts as empty.
        return listInfo.isEmpty()
    }
}
