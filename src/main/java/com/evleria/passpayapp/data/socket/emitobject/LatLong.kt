package com.evleria.passpayapp.data.socket.emitobject

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.io.Serializable

/**
 * A point as the socket sends it; subclasses add their own fields and Gson writes these beside them.
 */
open class LatLong(
    @SerializedName("lat") var lat: Double = 0.0,
    @SerializedName("lng") var lng: Double = 0.0
) : Serializable {

    /**
     * Gson serializes by the runtime class, so a subclass's fields appear in the object too.
     */
    open fun toJSONObject(): JSONObject {
        return JSONObject(Gson().toJson(this))
    }
}
