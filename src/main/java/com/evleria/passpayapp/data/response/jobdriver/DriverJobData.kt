/*
 * Gson-mapped driver job payload; the helpers below read the unfinished job's id and the driver
 * state string.
 */
package com.evleria.passpayapp.data.response.jobdriver

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.recentjob.RecentJob
import java.io.Serializable

data class DriverJobData(
    @SerializedName("have_job")
    val haveJob: Int = 0,

    @SerializedName("driver_state")
    val driverState: String = "",

    @SerializedName("job")
    val unfinishedJob: RecentJob = RecentJob(),
): Serializable {

    /**
     * Treats a blank job id as no unfinished job; the have_job value is never consulted.
     */
    fun isEmpty(): Boolean {
        return unfinishedJob.id.isBlank()
    }

    /**
     * Matches only the exact uppercase string ONLINE.
     */
    fun isStateOnline(): Boolean {
        return  driverState == "ONLINE"
    }
}
