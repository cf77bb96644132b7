/*
 * Vehicle details read from JSON by Gson, plus helpers that turn raw fields into display text and
 * give empty strings when data is missing.
 */
package com.evleria.passpayapp.data.response.profile

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Vehicle(
    @SerializedName("plate_number")
    val plateNumber: String = "",
    @SerializedName("model")
    val model: String = "",
    @SerializedName("board_number")
    val boardNumber: String = "",
    @SerializedName("color")
    val color: String = "",
    @SerializedName("production_year")
    val productionYear: String = "",
    @SerializedName("max_passenger")
    val maxPassenger: Int = 0,
    @SerializedName("vehicle_image")
    val vehicleImage: String = ""
) : Serializable {

    fun getDisplayModelWithColor() : String {
        var whole = ""
        // Color and model are joined with one space only when both are non-blank; e.g. color "Red"
        // and model "Civic" give "Red Civic", while a blank color gives just "Civic".
        if (color.isBlank().not()) {
            whole += color
        }
        if (model.isBlank().not()) {
            whole += if (whole.isEmpty()) {
                model
            } else {
                " $model"
            }
        }
        return whole
    }

    fun getDisplayMaxPassenger(): String {
        // Zero or negative counts give an empty string, so no number is shown.
        return if (maxPassenger > 0) "$maxPassenger" else ""
    }
}
