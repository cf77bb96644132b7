/*
 * Response body carrying only a meta status block, declared open so it can be subclassed.
 */
package com.evleria.passpayapp.data.response.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class MetaResponse (
    @SerializedName("meta")
    val meta: Meta = Meta()
): Serializable
