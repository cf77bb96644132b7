package com.evleria.passpayapp.data.response.company

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The company the driver works for; AppPref keeps the chosen one as JSON ("{}" when none).
 */
data class Company(
    @SerializedName("company_id") val companyId: String = "",
    @SerializedName("company_name") val companyName: String = "",
    @SerializedName("driver_token_id") val driverTokenId: String = "",
    @SerializedName("icon_url") val iconUrl: String = "",
    @SerializedName("status") val status: String = ""
) : Serializable {

    /**
     * Emptiness depends on the id alone, so a company that has a name but no id is still empty.
     */
    fun isEmpty(): Boolean { return companyId.isEmpty() }

    /**
     * Same company when the ids match; a null company is never equal.
     */
    fun isEquals(company: Company?): Boolean { return company != null && companyId == company.companyId }

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * The default "{}" gives a Company with every field empty, so isEmpty() is true for it.
         */
        fun fromJson(json: String = "{}"): Company {
            // Gson returns null for an empty string, which the non-null return type cannot hold.
            return Gson().fromJson(json, Company::class.java) ?: Company()
        }
    }
}
