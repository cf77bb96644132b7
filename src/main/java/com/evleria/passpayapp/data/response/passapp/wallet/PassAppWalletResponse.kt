/*
 * Wraps one wallet under the JSON key "data" alongside a Meta block under "meta". Both default to
 * empty instances when a key is missing.
 */
package com.evleria.passpayapp.data.response.passapp.wallet

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class PassAppWalletResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: PassAppWallet = PassAppWallet()
) : Serializable
