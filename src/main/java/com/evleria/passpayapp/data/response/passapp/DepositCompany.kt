/*
 * Holds one deposit company, and every field is a string that defaults to empty. The JSON keys mix
 * camelCase and snake_case, so each property binds through @SerializedName.
 */
package com.evleria.passpayapp.data.response.passapp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DepositCompany(
        @SerializedName("companyId")
        val companyId: String = "",
        @SerializedName("driverTokenId")
        val driverTokenId: String = "",
        @SerializedName("company_name")
        val companyName: String = "",
        @SerializedName("company_email")
        val companyEmail: String = "",
        @SerializedName("phone")
        val phone: String = "",
        @SerializedName("iconUrl")
        val iconUrl: String = ""
) : Serializable
