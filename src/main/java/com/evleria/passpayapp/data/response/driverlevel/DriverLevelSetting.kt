/*
 * Gson model of level settings in which every field has a default, so a key missing from the JSON
 * leaves the confidence threshold at 0.8 and applyML at 0.
 */
package com.evleria.passpayapp.data.response.driverlevel

import com.google.gson.annotations.SerializedName

data class DriverLevelSetting(
    @SerializedName("accept_types")
    val acceptTypes: List<String> = ArrayList(),
    @SerializedName("confidence_threshold")
    val confidenceThreshold: Float = 0.8f,
    @SerializedName("apply_ml")
    val applyML: Int = 0
)
