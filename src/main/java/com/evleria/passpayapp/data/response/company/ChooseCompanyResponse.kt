package com.evleria.passpayapp.data.response.company

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import com.evleria.passpayapp.data.response.profile.ProfileData
import java.io.Serializable

/**
 * Answer to choosing a company: the driver's profile within that company.
 */
data class ChooseCompanyResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: ProfileData = ProfileData()
) : Serializable
