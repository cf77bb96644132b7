/*
 * Wraps a Meta block and the reasons data under the meta and data keys. Both default to new empty
 * instances.
 */
package com.evleria.passpayapp.data.response.block

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

data class BlockReasonsResponse (
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: BlockReasonsData = BlockReasonsData(),
): Serializable
