/*
 * Pairs an original image with its thumbnail; the one-argument constructor adds an empty
 * thumbnail, so such an Image always reports isEmpty.
 */
package com.evleria.passpayapp.data.response.chat.message

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Image(
    @SerializedName("original")
    val original: ImageObject = ImageObject(),

    @SerializedName("thumbnail")
    val thumbnail: ImageObject = ImageObject()
) : Serializable {

    constructor(original: ImageObject) : this(original, ImageObject())

    fun isEmpty(): Boolean {
        return original.isEmpty() || thumbnail.isEmpty()
    }
}
