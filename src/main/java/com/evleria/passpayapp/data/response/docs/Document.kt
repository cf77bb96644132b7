/*
 * Describes one uploaded document: its id, type, status, expiry, image URLs and rejection reasons,
 * read from JSON by Gson.
 */
package com.evleria.passpayapp.data.response.docs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The flags isRequired, isExpirable and isAllowUpdate are Ints, with 0 by default; isAllowUpdate
 * reads the "is_allow_upgrade" key, and expiryDate stays an unparsed string.
 */
data class Document(
    @SerializedName("id") val documentId: String = "",
    @SerializedName("is_required") val isRequired: Int = 0,
    @SerializedName("document_type") val documentType: Int = 0,
    @SerializedName("status") val status: String = "",
    @SerializedName("expire_date") val expiryDate: String = "",
    @SerializedName("is_expirable") val isExpirable: Int = 0,
    @SerializedName("is_allow_upgrade") val isAllowUpdate: Int = 0,
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("front_view_url") val frontViewUrl: String = "",
    @SerializedName("back_view_url") val backViewUrl: String = "",
    @SerializedName("reasons") val reasons: ArrayList<String> = arrayListOf()
) : Serializable
