package com.evleria.passpayapp.data.response.recentjob

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

/***
Data object for jobs history response
History is responded in following format

{
"meta": {...},
"data": [...]
}
 */
data class RecentJobsResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: List<JobHistory> = arrayListOf()
): Serializable
