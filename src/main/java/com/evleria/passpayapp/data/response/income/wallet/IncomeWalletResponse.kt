/*
 * Wraps a single IncomeWallet under the "data" key, alongside the response Meta. The defaults let
 * parsing still produce objects when either key is missing.
 */
package com.evleria.passpayapp.data.response.income.wallet

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class IncomeWalletResponse(
  @SerializedName("meta")
  val meta: Meta = Meta(),

  @SerializedName("data")
  val data: IncomeWallet = IncomeWallet()

) : Serializable
