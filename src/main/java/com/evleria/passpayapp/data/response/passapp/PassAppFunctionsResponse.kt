/*
 * Pairs the reply's meta block with its PassAppFunctionsData payload; each one defaults to an
 * empty instance when Gson finds no matching key.
 */
package com.evleria.passpayapp.data.response.passapp

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class PassAppFunctionsResponse(
        @SerializedName("meta")
	val meta: Meta = Meta(),
        @SerializedName("data")
	val data: PassAppFunctionsData = PassAppFunctionsData()
) : Serializable
