/*
 * Groups the token object with a nullable company list from one JSON data block.
 */
package com.evleria.passpayapp.data.response.confirmotp

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.company.Company
import java.io.Serializable

/**
 * A missing company_list stays null, unlike accessToken, which falls back to an empty token.
 */
data class ConfirmOtpData(
    @SerializedName("access_token")
    val accessToken: AccessToken = AccessToken(),
    @SerializedName("company_list")
    val companyList: List<Company>? = null
) : Serializable
