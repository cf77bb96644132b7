/*
 * Describes a transfer merchant read from JSON: display name, icon, minimum fare with its message,
 * and length and format rules for the entered text and recipient name. isRequiredRecipientName
 * turns the integer flag into a Boolean.
 */
package com.evleria.passpayapp.data.response.passapp.transferother

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Merchant(

    @SerializedName(value = "name")
    val name: String = "",

    @SerializedName(value = "merchant_id")
    val merchantId: Int = 0,

    @SerializedName(value = "icon")
    val icon: String = "",

    @SerializedName(value = "minimum_fare")
    val minimumFare: Long = 0L,

    @SerializedName(value = "minimum_fare_message")
    val minimumFareMessage: String = "",

    @SerializedName(value = "format_type")
    val formatType: Int = 0,

    @SerializedName(value = "text_length")
    val textLength: Int = 0,

    @SerializedName(value = "text_message")
    val textMessage: String = "",

    @SerializedName(value = "min_length")
    val minLength: Int = 0,

    @SerializedName(value = "max_length")
    val maxLength: Int = 0,

    @SerializedName(value = "is_required_name")
    val isRequiredName: Int = 0,

    @SerializedName(value = "name_min_length")
    val nameMinLength: Int = 0
) : Serializable {

    /**
     * Builds a merchant from a name alone. It matches the defaults except formatType, which it
     * sets to 1 instead of 0.
     */
    constructor(name: String) : this(name, 0, "", 0L, "", 1, 0, "", 0, 0)

    /**
     * Only the value 1 counts as required, so 0, 2 or any other value gives false.
     */
    fun isRequiredRecipientName(): Boolean = isRequiredName == 1
}
