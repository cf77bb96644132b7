/*
 * Describes one logo side read from JSON, with placeholder, info and template links, a
 * width/height ratio and nested ImageSettings. getCameraParams turns the template, camera and
 * ratio fields into a CameraParams.
 */
package com.evleria.passpayapp.data.response.logo

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.local.CameraParams
import java.io.Serializable

data class LogoSetting(
    @SerializedName("side")
    val side: String = "",

    @SerializedName("placeholder_url")
    val placeholderUrl: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("info_url")
    val infoUrl: String = "",

    @SerializedName("use_front_camera")
    val userFrontCamera: Int = 0,

    @SerializedName("ratio_width")
    val ratioWidth: Float = 1f,

    @SerializedName("ratio_height")
    val ratioHeight: Float = 1f,

    @SerializedName("template_url")
    val templateUrl: String = "",

    @SerializedName("template_color")
    val templateColor: String = "",

    @SerializedName("image_settings")
    val imageSettings: ImageSettings = ImageSettings()
): Serializable {

    /**
     * Only a use_front_camera value of exactly 1 passes true as the third argument; 0, 2 or any
     * other number passes false. The arguments are positional, so their order must match the
     * CameraParams constructor.
     */
    fun getCameraParams(): CameraParams {
        return CameraParams(
            templateUrl,
            templateColor,
            userFrontCamera == 1,
            ratioWidth,
            ratioHeight
        )
    }
}
