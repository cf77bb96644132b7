/*
 * Gson model pairing a reply's "meta" with its driver verification "data", each defaulting to an
 * empty instance.
 */
package com.evleria.passpayapp.data.response.verifydriver

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class VerifyDriverResponse (

    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: VerifyDriverData = VerifyDriverData()

): Serializable
