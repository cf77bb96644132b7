/*
 * Adds a bearing and an additional_data block to a LatLong point. It serialises the whole object
 * through Gson, including the fields inherited from LatLong.
 */
package com.evleria.passpayapp.data.socket.emitobject

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import timber.log.Timber

class EmitUpdateLatLng(
    lat: Double = 0.0,
    lng: Double = 0.0,
    @SerializedName("bearing") var bearing: Double = 0.0,
    @SerializedName("additional_data") val additionalData: AdditionalData = AdditionalData()
) : LatLong(lat, lng) {

    override fun toJSONObject(): JSONObject {
        val jsonString = Gson().toJson(this)
        val jsonObject = JSONObject(jsonString)
        Timber.d("EmitUpdateLatLng: %s", jsonObject)
        return jsonObject
    }
}
