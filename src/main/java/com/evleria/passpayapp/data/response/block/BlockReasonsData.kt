/*
 * Groups the reason list with the min_selection and max_selection bounds. These default to 0 and 1
 * when built without arguments.
 */
package com.evleria.passpayapp.data.response.block

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BlockReasonsData (
    @SerializedName("min_selection")
    var minSelection : Int = 0,
    @SerializedName("max_selection")
    var maxSelection : Int = 1,
    @SerializedName("reasons")
    val reasons: List<BlockReason> = arrayListOf(),
): Serializable
