/*
 * Models an order fee made of an optional flat amount plus a percentage, and formats it for
 * display with the currency helper and a string resource.
 */
package com.evleria.passpayapp.data.response.billingplan

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.R
import com.evleria.passpayapp.util.AppUtils
import java.io.Serializable

data class BillingPlan (
    @SerializedName("flat_rate")
    val flatRate: Double = 0.0,

    @SerializedName("percentage_charge")
    val percentageCharge: Int = 0
): Serializable {
    private val displayPercentageCharged: String
        get() = "$percentageCharge%"

    fun getDisplayOrderFee(context: Context, currency: String): String {
        val result = StringBuilder()
        // A flat rate at or below 0.00001 is left out, so flatRate 2.5 with percentageCharge 3
        // gives the formatted 2.5, then " + ", then the resource text with "3%", while flatRate 0
        // gives only the resource text.
        if (flatRate > 0.00001) {
            result.append(AppUtils.getDisplayCurrency(context, currency, flatRate))
            result.append(" + ")
        }

        result.append(context.getString(
            R.string.order_fee_value, displayPercentageCharged
        ))

        return result.toString()
    }

    val isNotEmpty: Boolean
        get() {
            // A plan is empty only when the flat rate and the percentage are both zero or less.
            return flatRate > 0.0 || percentageCharge > 0
        }

    val isEmpty: Boolean
        get() {
            return !isNotEmpty
        }
}
