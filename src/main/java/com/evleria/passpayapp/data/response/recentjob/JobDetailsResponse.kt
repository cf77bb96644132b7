package com.evleria.passpayapp.data.response.recentjob

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

/**
 * Wraps the job details reply, pairing meta with a RecentJob that Gson fills from the "data"
 * field.
 */
data class JobDetailsResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: RecentJob = RecentJob()
) : Serializable
