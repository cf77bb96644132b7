/*
 * Image limits read from JSON: accepted types, a confidence threshold, an integer ML flag, and
 * size caps defaulting to 1280 and 300.
 */
package com.evleria.passpayapp.data.response.logo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageSettings(
    @SerializedName("accept_types")
    val acceptTypes: List<String> = arrayListOf(),

    @SerializedName("confidence_threshold")
    val confidenceThreshold: Float = 0.8f,

    @SerializedName("apply_ml")
    val applyML: Int = 0,

    @SerializedName("max_size")
    val maxSize: Int = 1280,

    @SerializedName("max_file_size")
    val maxFileSize: Int = 300
): Serializable
