/*
 * Carries a list of Announcement items with their Meta. An absent "data" key gives an empty
 * ArrayList rather than null.
 */
package com.evleria.passpayapp.data.response.info

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta
import java.io.Serializable

data class AnnouncementResponse(
  @SerializedName("meta")
  val meta: Meta = Meta(),

  @SerializedName("data")
  val data: List<Announcement> = ArrayList()

): Serializable
