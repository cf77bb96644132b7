/*
 * Pairs the meta block with a single Document; missing fields fall back to an empty Meta and a
 * default Document.
 */
package com.evleria.passpayapp.data.response.docs

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class DocumentResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("data") val data: Document = Document()
) : Serializable
