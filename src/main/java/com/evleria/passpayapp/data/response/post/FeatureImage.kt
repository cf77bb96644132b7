/*
 * Serializable Gson mapping of a single image URL.
 */
package com.evleria.passpayapp.data.response.post

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeatureImage (
        @SerializedName("url")
        val url: String = ""): Serializable
