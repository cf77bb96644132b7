/*
 * Gson-mapped response that pairs a Meta block with a TransferSummary body. Every field has a
 * default, so Kotlin generates a no-arg constructor, and keys missing from the JSON keep these
 * empty values.
 */
package com.evleria.passpayapp.data.response.income.transfer

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class TransferSummaryResponse(

  @SerializedName("meta")
  val meta: Meta = Meta(),

  @SerializedName("data")
  val data: TransferSummary = TransferSummary()

) : Serializable
