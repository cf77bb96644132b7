package com.evleria.passpayapp.data.response.pickuproute

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PickupRouteResponse(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("data")
    val data: PickupRoute = PickupRoute(),
    @SerializedName("error")
    val errorData: ErrorData = ErrorData()
) : Serializable {

    /**
     * Success is read from the status field in the body, not the HTTP code.
     */
    fun isSuccessful(): Boolean {
        return status == 200
    }

    // Status code the server uses when no route could be found
    fun isDirectionNotFound(): Boolean {
        return status == 2000
    }
}
