/*
 * Image dimensions from the response, defaulting to 1120 by 452, with a width-to-height ratio
 * computed on demand.
 */
package com.evleria.passpayapp.data.response.post

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageAttribute (
        @SerializedName("width")
        val width: Int = 1120,
        @SerializedName("height")
        val height: Int = 452): Serializable {

        // Computed from width and height on first access, then cached
        var aspectRatio = 0.0f
                get() {
                        // A value near zero means the ratio has not been computed yet. The
                        // defaults give 1120 / 452, about 2.48.
                        if (field < 0.00001f) {
                                field = width * 1.0f / height
                        }
                        return field
                }
                private set
}
