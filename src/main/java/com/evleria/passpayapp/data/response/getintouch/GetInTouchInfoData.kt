/*
 * Carries contact, social and legal details as plain strings mapped by Gson from snake_case JSON
 * keys. Every field defaults to an empty string, so a value absent at construction reads as empty
 * text.
 */
package com.evleria.passpayapp.data.response.getintouch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetInTouchInfoData(
    @SerializedName("phone_number")
    val phoneNumber: String = "",
    @SerializedName("email_address")
    val emailAddress: String = "",
    @SerializedName("term_condition")
    val termCondition: String = "",
    @SerializedName("copyright")
    val copyright: String = "",
    @SerializedName("privacy_policy")
    val privacyPolicy: String = "",
    @SerializedName("facebook")
    val facebook: String = "",
    @SerializedName("facebook_page_id")
    val facebookPageId: String = ""
) : Serializable
