/*
 * Maps a driver's JSON record, including a nested Vehicle, onto fields, and formats its balance
 * for display.
 */
package com.evleria.passpayapp.data.response.income.transfer

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.util.AppUtils
import java.io.Serializable

data class DriverInfo(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("driver_id")
    val driverId: String = "",
    @SerializedName("balance")
    var balance: Double = 0.0,
    @SerializedName("vehicle")
    val vehicle: Vehicle = Vehicle()
) : Serializable {
    fun getDisplayBalance(context: Context): String {
        // toLong drops the fraction, so a balance of 1500.75 is formatted as 1500 under the khr
        // code.
        return AppUtils.getDisplayCurrency(context, "khr", balance.toLong())
    }
}
