/*
 * Holds wallet data that Gson fills from the JSON keys named in each @SerializedName. Every
 * constructor parameter has a default, so Kotlin emits a no-argument constructor and fields
 * missing from the JSON keep those defaults. The class is open and Serializable, and its two
 * methods format amount and accountNumber for display through AppUtils.
 */
package com.evleria.passpayapp.data.response.passapp.wallet

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.util.AppUtils
import java.io.Serializable

open class PassAppWallet(
                         @SerializedName("account_number")
                         val accountNumber: String = "",
                         @SerializedName("currency")
                         val currency: String = "",
                         @SerializedName("amount")
                         var amount: Double = 0.toDouble(),

        @SerializedName("is_apply_passcode")
        var isApplyPasscode: Boolean = false,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("info")
        var info: String = "",
        @SerializedName("function_name")
        var functionName: String = "",

        @SerializedName("expired_text")
        var expiredText: String = ""


):
    Serializable {

    fun getDisplayAmount(context: Context): String {
        // This passes the fixed code "khr" rather than the currency field, and toLong drops the
        // fraction, so an amount of 1500.75 is formatted as 1500.
        return AppUtils.getDisplayCurrency(context, "khr", amount.toLong())
    }

    fun getDisplayAccountNumber(): String {
        return AppUtils.generateStringGroupByThree(accountNumber)
    }


}
