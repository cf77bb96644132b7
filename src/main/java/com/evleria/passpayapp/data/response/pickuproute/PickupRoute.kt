/*
 * Describes one pickup route parsed by Gson. It holds integer distance and duration, origin and
 * destination addresses, a polyline string and a "powered_by" label. Each field defaults to zero
 * or empty.
 */
package com.evleria.passpayapp.data.response.pickuproute

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PickupRoute(
    @SerializedName("distance")
    var distance: Int = 0,

    @SerializedName("duration")
    var duration: Int = 0,

    @SerializedName("origin_address")
    var originAddress: String = "" ,

    @SerializedName("dest_address")
    var destAddress: String = "" ,

    @SerializedName("polyline")
    var polyline: String = "" ,

    @SerializedName("powered_by")
    var poweredBy: String = ""
) : Serializable
