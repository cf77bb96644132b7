/*
 * Holds one job record that Gson builds from JSON, with its passenger, billing, payment, promotion
 * and trip lists, and answers status checks by matching exact status strings. The raw settingsJson
 * text is parsed into moreSettings only when generateMoreSettings is called, so callers run it
 * after fromJson to get parsed settings.
 */
package com.evleria.passpayapp.data.response.recentjob

import android.view.View
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.billingplan.BillingPlan
import com.evleria.passpayapp.util.DateUtil
import java.io.Serializable
import java.util.Locale

data class RecentJob(
    @SerializedName("id") var id: String = "",
    @SerializedName("timeout") var timeout: Int = 0,
    @SerializedName("reference_id") var referenceId: String = "",
    @SerializedName("order_reference") var orderReference: String = "",
    @SerializedName("order_timeout") var orderTimeout: Int = 0,
    @SerializedName("type") var type: String = "",
    @SerializedName("note") var note: String = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("trip_index") var tripIndex: Int = 0,
    @SerializedName("is_dropoff") var isDropoff: Int = 0,
    @SerializedName("created_at") var createdAt: String = "",
    @SerializedName("passenger") var passenger: Passenger = Passenger(),
    @SerializedName("billing") var billingPlan: BillingPlan = BillingPlan(),
    @SerializedName("payment") var payment: Payment = Payment(),
    @SerializedName("trips") var trips: MutableList<Trip> = mutableListOf(),
    @SerializedName("suggested_trips") var suggestedTrips: MutableList<Trip> = mutableListOf(),
    @SerializedName("actual_trips") var actualTrips: MutableList<Trip> = mutableListOf(),
    @SerializedName("unfinish_information") var unfinishedInfo: UnfinishedInfo = UnfinishedInfo(),
    @SerializedName("extra_option") var extraOption: ExtraOption = ExtraOption(),
    @SerializedName("promotion") val promotion: Promotion = Promotion(),
    @SerializedName("settings") val settings: Settings = Settings(),
    @SerializedName("settings_json") val settingsJson: String? = null,
    var moreSettings: MoreSettings = MoreSettings()
) : Serializable {

    // Formats createdAt with the pattern "dd, MMMM, yyyy" in the given language.
    fun getDisplayDate(language: String): String =
        DateUtil.formatDate(createdAt, "dd, MMMM, yyyy", language)

    fun toJson(): String = Gson().toJson(this)

    // Needs both id and status, while isNotEmpty checks only id, so a job with id "7" and an empty
    // status is both isEmpty and isNotEmpty.
    val isEmpty: Boolean
        get() = id.isEmpty() || status.isEmpty()

    val isNotEmpty: Boolean
        get() = id.isNotEmpty()

    // Matches a substring without regard to case, so "DRIVER_CANCELLED" counts; Locale.US keeps
    // lowercasing the same on every device locale.
    val isCancelled: Boolean
        get() = status.lowercase(Locale.US).contains("cancelled")

    // Compares only id, so two copies with different statuses are still equivalent.
    fun isEquivalent(recentJob: RecentJob): Boolean {
        return id == recentJob.id
    }

    // Comparisons here and below are exact and case-sensitive.
    fun isBeforeAccept(): Boolean {
        return status == "ASSIGNED" || status == "SEARCH"
    }

    fun isInProgress(): Boolean {
        // TRANSFERRING also counts as in progress, so isTransferring jobs are a subset of these.
        return status == "STARTED" || status == "ARRIVED" || status == "TRANSFERRING"
    }

    fun isTransferring(): Boolean {
        return status == "TRANSFERRING"
    }

    fun orderReferenceVisibility(): Int {
        return when {
            // isBlank alone already covers the empty case; a reference of "   " hides the view.
            orderReference.isEmpty() || orderReference.isBlank() -> View.GONE
            else -> View.VISIBLE
        }
    }

    fun generateMoreSettings() {

        // A null or blank settingsJson leaves moreSettings unchanged.
        settingsJson?.let {
            if (it.isNotEmpty() && it.isNotBlank()) {
                try {
                    moreSettings = Gson().fromJson(settingsJson, MoreSettings::class.java)
                } catch (e: Exception) {
                    // invalid JSON keeps the current settings
                }
            }
        }
    }

    companion object {
        /**
         * An empty string becomes "{}", which yields a RecentJob built from its defaults.
         */
        fun fromJson(recentJobStr: String = "{}"): RecentJob =
            Gson().fromJson(recentJobStr.ifEmpty { "{}" }, RecentJob::class.java)
    }
}
