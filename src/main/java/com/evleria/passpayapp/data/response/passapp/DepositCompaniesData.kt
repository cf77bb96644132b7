/*
 * Describes a company-deposit group read by Gson: an icon, a name and the companies parsed from
 * company_list, which falls back to an empty list.
 */
package com.evleria.passpayapp.data.response.passapp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DepositCompaniesData(
        @SerializedName("icon")
        val icon: String = "",
        @SerializedName("name")
        val name: String = "",

        @SerializedName("company_list")
        val depositCompanies: List<DepositCompany> = ArrayList()
) : Serializable
