/*
 * Holds a vehicle's board and plate numbers, read from snake_case JSON keys; each defaults to an
 * empty string.
 */
package com.evleria.passpayapp.data.response.income.transfer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Vehicle(
  @SerializedName("board_number")
  val boardNumber: String = "",

  @SerializedName("plate_number")
  val plateNumber: String = ""
) : Serializable
