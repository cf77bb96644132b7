/*
 * Pairs the meta block with one AdditionalDocs payload; an absent payload stays an AdditionalDocs
 * whose documents are all empty.
 */
package com.evleria.passpayapp.data.response.docs

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class AdditionalDocsResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: AdditionalDocs = AdditionalDocs()
) : Serializable
