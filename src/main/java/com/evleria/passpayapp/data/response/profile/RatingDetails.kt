/*
 * Holds a profile rating payload read through Gson and turns its string fields into display text,
 * numbers, visibility flags and colours for a view. Numbers arrive as strings and are parsed on
 * each call, with zero used when the text is not a number. Colours are hex codes parsed on each
 * call, with an app resource colour used when parsing fails. Details and the expiry line appear
 * only when rating differs from averageRating as text.
 */
package com.evleria.passpayapp.data.response.profile

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.R
import java.io.Serializable
import kotlin.math.roundToInt

data class RatingDetails(
        @SerializedName("rating") val rating: String = "0.0",
        @SerializedName("max_rating") val maxRating: String = "0.0",
        @SerializedName("average_rating") val averageRating: String = "0.0",
        @SerializedName("average_rating_title") val averageRatingTitle: String = "Average rating:",
        @SerializedName("additional_rating") val additionalRating: String = "0.0",
        @SerializedName("additional_rating_title") val additionalRatingTitle: String = "Additional rating:",
        @SerializedName("additional_rating_expiry") val additionalRatingExpiry: String = "",
        @SerializedName("ratings_title") val ratingsTitle: String = "Your Orders' Ratings",
        @SerializedName("total_ratings_amount") val totalRatingsAmount: Int = 100,
        @SerializedName("ratings") val ratings: List<Rating> = arrayListOf(),
        @SerializedName("line_color") val lineColor: String = "#DDDDDD",
        @SerializedName("star_color") val starColor: String = "",
        @SerializedName("star_bg_color") val starBgColor: String = "",
        @SerializedName("progress_color") val progressColor: String = "",
        @SerializedName("progress_bg_color") val progressBgColor: String = "",
        @SerializedName("additional_rating_color") val additionalRatingColor: String = "",
        @SerializedName("expired_text_color") val expiredTextColor: String = "",
        @SerializedName("details_url") val detailsUrl: String = ""
) : Serializable {

    fun displayAverageRating(): String {
        return "$averageRatingTitle $averageRating";
    }

    fun displayRating(): String {
        // Shows both values exactly as received, e.g. rating "4.5" and maxRating "5.0" give
        // "4.5/5.0".
        return "$rating/$maxRating"
    }

    fun displayMaxRating(): String {
        return "/$maxRating"
    }

    fun displayAdditionalRating(): String {
        return "$additionalRatingTitle $additionalRating"
    }

    fun displayExpiry(context: Context): String {
        // The resource string comes first, then a space and the expiry text as received.
        return "${context.getString(R.string.expire_on_)} $additionalRatingExpiry"
    }

    fun getRatingValue(): Float {
        return try {
            // toFloat throws NumberFormatException for text that is not a number, which is mapped
            // to 0f rather than passed to the caller.
            rating.toFloat()
        } catch (ex: NumberFormatException) {
            0f
        }
    }

    fun getMaxRatingValue(): Int {
        return try {
            // Parsed as a float first so "5.0" is accepted, then rounded to the nearest whole
            // number, e.g. "4.6" gives 5.
            maxRating.toFloat().roundToInt()
        } catch (ex: NumberFormatException) {
            0
        }
    }

    private fun isShowDetails(): Boolean {
        // Compares the raw strings, so "4" and "4.0" count as different and details are shown.
        return rating != averageRating
    }

    fun expiryVisibility(): Int {
        // The expiry line needs details shown and a non-blank expiry date.
        return if (isShowDetails() && additionalRatingExpiry.isNotBlank()) View.VISIBLE else View.GONE
    }

    fun detailsVisibility(): Int {
        return if (isShowDetails()) View.VISIBLE else View.GONE
    }

    fun ratingsTitleVisibility(): Int {
        return if (ratingsTitle.isNotBlank()) View.VISIBLE else View.GONE
    }

    // Colour codes are given without the leading '#'; falls back to the resource colour if parsing fails
    private fun getColor(context: Context, colorCode: String, default: Int): Int {
        return try {
            // A code such as "FF0000" becomes "#FF0000"; a malformed code throws and lands in the
            // catch below.
            Color.parseColor("#$colorCode")
        } catch (ex: Exception) {
            ContextCompat.getColor(context, default)
        }
    }

    fun getLineColor(context: Context): Int {
        return getColor(context, lineColor, R.color.colorLine)
    }

    fun getStarColor(context: Context): Int {
        return getColor(context, starColor, R.color.colorPrimary)
    }

    fun getStarBgColor(context: Context): Int {
        return getColor(context, starBgColor, R.color.colorLightGray)
    }

    fun getProgressColor(context: Context): Int {
        return getColor(context, progressColor, R.color.colorPrimary)
    }

    fun getProgressBgColor(context: Context): Int {
        return getColor(context, progressBgColor, R.color.colorLightGray)
    }

    fun getAdditionalRatingColor(context: Context): Int {
        return getColor(context, additionalRatingColor, R.color.colorPrimary)
    }

    fun getExpiredTextColor(context: Context): Int {
        return getColor(context, expiredTextColor, R.color.colorPrimary)
    }

    fun isEmpty(): Boolean {
        // An empty ratings list alone is enough; maxRating is checked by exact text, so "0" or
        // "0.00" is not treated as empty.
        return ratings.isEmpty() || maxRating == "0.0"
    }
}
