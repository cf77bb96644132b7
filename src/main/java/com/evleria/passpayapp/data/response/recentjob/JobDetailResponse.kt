/*
 * Wraps one RecentJob under "data" with its "meta" block, and each defaults to a newly built
 * instance.
 */
package com.evleria.passpayapp.data.response.recentjob

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

data class JobDetailResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: RecentJob = RecentJob()
) : Serializable
