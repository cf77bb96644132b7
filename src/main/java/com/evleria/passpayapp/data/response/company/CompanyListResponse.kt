package com.evleria.passpayapp.data.response.company

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

/**
 * Companies the driver belongs to; a missing "data" gives an empty list.
 */
data class CompanyListResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: List<Company> = arrayListOf()
) : Serializable
