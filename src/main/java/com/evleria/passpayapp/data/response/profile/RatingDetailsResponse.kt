/*
 * Wraps a rating payload with its meta block as the top-level JSON response, with each part
 * defaulting to a freshly built instance.
 */
package com.evleria.passpayapp.data.response.profile

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class RatingDetailsResponse(@SerializedName("meta") val meta: Meta = Meta(),
                                 @SerializedName("data") val data: RatingDetails = RatingDetails()
) : Serializable
