/*
 * Holds an upgrade reply's four photos (front, behind, left and right), each with an image string,
 * a date string and a latitude/longitude pair.
 */
package com.evleria.passpayapp.data.response.driverlevel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor and Gson
 * keeps those defaults for absent keys: empty strings and 0.0 coordinates, which cannot be told
 * apart from a real 0.0 reading.
 */
data class UpgradeData(
    @SerializedName("front_image")
    val frontImage: String = "",

    @SerializedName("front_date")
    val frontDate: String = "",

    @SerializedName("front_lat")
    val frontLat: Double = 0.0,

    @SerializedName("front_lng")
    val frontLng: Double = 0.0,

    @SerializedName("behind_image")
    val behindImage: String = "",

    @SerializedName("behind_date")
    val behindDate: String = "",

    @SerializedName("behind_lat")
    val behindLat: Double = 0.0,

    @SerializedName("behind_lng")
    val behindLng: Double = 0.0,

    @SerializedName("left_image")
    val leftImage: String = "",

    @SerializedName("left_date")
    val leftDate: String = "",

    @SerializedName("left_lat")
    val leftLat: Double = 0.0,

    @SerializedName("left_lng")
    val leftLng: Double = 0.0,

    @SerializedName("right_image")
    val rightImage: String = "",

    @SerializedName("right_date")
    val rightDate: String = "",

    @SerializedName("right_lat")
    val rightLat: Double = 0.0,

    @SerializedName("right_lng")
    val rightLng: Double = 0.0,
) : Serializable
