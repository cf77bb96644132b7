/*
 * Describes one transaction record as Gson decodes it. Each snake_case JSON key is bound to a
 * camelCase property through @SerializedName, so renaming a property is safe but changing an
 * annotation string breaks decoding of that field. Sender and receiver details sit side by side,
 * with amounts in both KHR and USD and the fee settings alongside. Dates stay raw strings with no
 * parsing here, and the status is a nested TransactionStatus object.
 */
package com.evleria.passpayapp.data.response.passapp.history

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so keys
 * missing from the JSON keep these defaults: an empty string, 0, 0.0 or a fresh TransactionStatus.
 * A key sent as an explicit JSON null can still leave a non-null property holding null. Java
 * serialization of an instance also requires TransactionStatus to be Serializable.
 */
data class PassAppHistory(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("transaction_id")
    val transactionId: String = "",
    @SerializedName("transaction_info_id")
    val transactionInfoId: Int = 0,
    @SerializedName("transaction_title")
    val transactionTitle: String = "",
    @SerializedName("account_key")
    val accountKey: String = "",
    @SerializedName("account_key_sender")
    val accountKeySender: String = "",
    @SerializedName("account_key_receiver")
    val accountKeyReceiver: String = "",
    @SerializedName("sender_name")
    val senderName: String = "",
    @SerializedName("sender_phone")
    val senderPhone: String = "",
    @SerializedName("sender_balance")
    val senderBalance: Double = 0.0,
    @SerializedName("receiver_name")
    val receiverName: String = "",
    @SerializedName("receiver_phone")
    val receiverPhone: String = "",
    @SerializedName("receiver_balance")
    val receiverBalance: Double = 0.0,
    @SerializedName("amount_khr")
    val amountKhr: Double = 0.0,
    @SerializedName("amount_usd")
    val amountUsd: Double = 0.0,
    @SerializedName("tr_sender_amount")
    val transSenderAmount: Double = 0.0,
    @SerializedName("tr_receiver_amount")
    val transReceiverAmount: Double = 0.0,
    @SerializedName("created_date")
    val createdDate: String = "",
    @SerializedName("modified_date")
    val modifiedDate: String = "",
    @SerializedName("merchant_id")
    val merchantId: Int = 0,
    @SerializedName("payment_item_id")
    val paymentItemId: String = "",
    @SerializedName("type_id")
    val typeId: Int = 0,
    @SerializedName("sender_message")
    val senderMessage: String = "",
    @SerializedName("receiver_message")
    val receiverMessage: String = "",
    @SerializedName("note")
    val note: String = "",
    @SerializedName("fee_charged")
    val feeCharged: Double = 0.0,
    @SerializedName("percentage_rate")
    val percentageRate: Double = 0.0,
    @SerializedName("flate_rate")
    val flateRate: Double = 0.0,
    @SerializedName("transaction_status")
    val transactionStatus: TransactionStatus = TransactionStatus()
) : Serializable
