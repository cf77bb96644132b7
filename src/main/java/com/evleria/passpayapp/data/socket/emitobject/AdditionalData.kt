/*
 * Holds a platform tag plus accuracy, speed and bearing values with their own accuracy figures, as
 * a Serializable object whose Gson keys come from the SerializedName annotations.
 */
package com.evleria.passpayapp.data.socket.emitobject

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdditionalData(
    @SerializedName("platform")
    val platform: String = "GMS",
    @SerializedName("accuracy")
    val accuracy: Double = 0.0,
    @SerializedName("speed")
    val speed: Double = 0.0,
    @SerializedName("bearing")
    val bearing: Double = 0.0,
    @SerializedName("bearing_accuracy")
    var bearingAccuracy: Double = -362.0,
    @SerializedName("speed_accuracy")
    var speedAccuracy: Double =  -2.0

) : Serializable {
    /**
     * Fixes platform to GMS and leaves bearingAccuracy and speedAccuracy at the primary defaults
     * of -362.0 and -2.0.
     */
    constructor(accuracy: Double, speed: Double, bearing: Double) : this(
        "GMS",
        accuracy,
        speed,
        bearing,

    )

    /**
     * Works like the three-argument form but takes both accuracy figures, and still forces
     * platform to GMS.
     */
    constructor(
        accuracy: Double,
        speed: Double,
        bearing: Double,
        bearingAccuracy: Double,
        speedAccuracy: Double
    ) : this(
        "GMS",
        accuracy,
        speed,
        bearing,
        bearingAccuracy,
        speedAccuracy
    )
}
