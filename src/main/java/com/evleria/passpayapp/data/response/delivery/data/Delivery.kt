/*
 * Models a delivery order that Gson builds from the order JSON, with defaults for fields the JSON
 * leaves out. Most helpers are read-only checks on the `status` string or on which fields are
 * filled in. `isEqualsStates` compares two snapshots of the same order by a few fields.
 * `moreSettings` is not filled during parsing. A caller has to run `generateMoreSettings` after
 * `fromJson` to parse the nested `settingsJson` text into it.
 */
package com.evleria.passpayapp.data.response.delivery.data

import android.view.View
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.pref.AppPref
import com.evleria.passpayapp.data.response.billingplan.BillingPlan
import com.evleria.passpayapp.data.response.recentjob.Promotion
import com.evleria.passpayapp.util.DateUtil
import java.io.Serializable
import java.util.Locale

/**
 * `moreSettings` has no `SerializedName`, so Gson can only map it from a JSON key spelled exactly
 * `moreSettings`. Otherwise it keeps its default.
 */
data class Delivery(
    @SerializedName("order_id")
    val id: String = "",
    @SerializedName("reference_id")
    val referenceId: String = "",
    @SerializedName("order_reference")
    val orderReference: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("note")
    val note: String = "",
    @SerializedName("ring_timeout")
    val ringTimeout: Int = 15000,
    @SerializedName("order_timeout")
    val orderTimeout: Int = 60000,
    @SerializedName("allow_arrange_item")
    val allowArrangeItem: Int = 0,
    @SerializedName("company_id")
    val companyId: String = "",
    @SerializedName("sender")
    val sender: DeliveryUser = DeliveryUser(),
    @SerializedName("pickup_route")
    val pickupRoute: DeliveryPickupRoute = DeliveryPickupRoute(),
    @SerializedName("items")
    val items: List<DeliveryItem> = arrayListOf(),
    @SerializedName("billing")
    val billingPlan: BillingPlan = BillingPlan(),
    @SerializedName("payment")
    val payment: DeliveryPayment = DeliveryPayment(),
    @SerializedName("promotion")
    val promotion: Promotion = Promotion(),
    @SerializedName("extra_option")
    var extraOption: DeliveryExtraOption = DeliveryExtraOption(),
    @SerializedName("unfinished_information")
    val unfinishedInfo: DeliveryUnfinishedInfo = DeliveryUnfinishedInfo(),
    @SerializedName("settings_json")
    val settingsJson: String? = null,
    var moreSettings: DeliveryMoreSettings = DeliveryMoreSettings()
) : Serializable {

    fun getDisplayDate() : String {
        // Reads `createdAt` with the first pattern and rewrites it in the second, using the
        // language stored in `AppPref`.
        return DateUtil.formatDate(
            createdAt,
            "yyyy-MM-dd HH:mm:ss",
            "dd, MMMM, yyyy",
            AppPref.getLanguage()
        )
    }

    fun isCancelled() : Boolean {
        // Lowercasing with `Locale.US` keeps the match the same under any device locale. Because
        // this is a substring test, a status such as `CANCELLED_BY_SENDER` also counts as
        // cancelled.
        return status.lowercase(Locale.US).contains("cancelled")
    }

    fun isEquivalent(delivery: Delivery?): Boolean {
        // Compares only order ids, so two snapshots with different states still count as the same
        // order. A null argument gives false.
        return delivery?.let { id == it.id } ?: false
    }

    fun isEmpty() : Boolean {
        return id.isEmpty() || status.isEmpty()
    }

    fun isNotEmpty() : Boolean {
        return id.isNotEmpty()
    }

    fun isEqualsStates(delivery: Delivery?): Boolean {
        delivery ?: return false
        // Data-class equality is a fast path: identical snapshots return true without the field
        // checks below.
        if (this == delivery) return true

        // The item count must match first, so that `delivery.items[i]` in the loop stays in range.
        if (this.id != delivery.id
            || this.status != delivery.status
            || this.payment.isPaid != delivery.payment.isPaid
            || this.payment.type != delivery.payment.type
            || this.items.size != delivery.items.size
        ) {
            return false
        }

        for (i in items.indices) {
            val firstItem = this.items[i]
            val secondItem = delivery.items[i]

            // Only item status and image counts are compared, not image contents. For example,
            // replacing one pickup image with another still counts as equal.
            if (firstItem.status != secondItem.status
                || firstItem.status != secondItem.status
                || firstItem.senderImages.size != secondItem.senderImages.size
                || firstItem.pickupImages.size != secondItem.pickupImages.size
                || firstItem.dropoffImages.size != secondItem.dropoffImages.size
            ) {
                return false
            }
        }

        return true
    }

    fun isBeforeAccept() : Boolean {
        return status == "ASSIGNED" || status == "SEARCH"
    }

    fun isBeforeTransferring() : Boolean {
        return status == "STARTED" || status == "ARRIVED"
    }

    fun orderReferenceVisibility() : Int {
        // `isBlank` also hides a reference made only of spaces.
        return if (orderReference.isBlank()) View.GONE else View.VISIBLE
    }

    fun isInProgress(): Boolean {
        return status == "STARTED"
                || status == "ARRIVED"
                || status == "TRANSFERRING"
    }

    fun generateMoreSettings() {
        settingsJson?.let {
            // A blank string returns early and keeps the current `moreSettings`.
            if (it.isBlank()) return
            try {
                // Gson returns null for JSON text that is only `null`, and that null is assigned
                // here.
                moreSettings = Gson().fromJson(settingsJson, DeliveryMoreSettings::class.java)
            } catch (_: Exception) {
                // Unparsable settings leave the current ones in place
            }
        }
    }

    companion object {
        fun fromJson(deliveryStr: String): Delivery {
            var json = deliveryStr
            // Gson returns null for empty input. Swapping in `"{}"` gives back a `Delivery` with
            // every default instead.
            if (json.isEmpty()) {
                json = "{}"
            }
            return Gson().fromJson(json, Delivery::class.java)
        }
    }
}
