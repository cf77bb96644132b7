/*
 * Describes one image by URL, byte size and pixel dimensions; it counts as non-empty only with a
 * URL and positive width and height, so the URL-only constructor always gives an empty object.
 */
package com.evleria.passpayapp.data.response.chat.message

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageObject(
    @SerializedName("source_url")
    val url: String = "",

    @SerializedName("size")
    val size: Long = 0,

    @SerializedName("width")
    val width: Int = 0,

    @SerializedName("height")
    val height: Int = 0
) : Serializable {

    constructor(url: String) : this(url, 0L, 0, 0)

    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(url) || width <= 0 || height <= 0
    }
}
