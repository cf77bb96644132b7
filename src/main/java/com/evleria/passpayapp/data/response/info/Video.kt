/*
 * Describes a video attached to an announcement, and two helpers read its strings.
 */
package com.evleria.passpayapp.data.response.info

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Video(
  @SerializedName("url")
  val url: String = "",

  @SerializedName("type")
  val type: String = "",

  @SerializedName("thumbnail")
  val thumbnail: String = "",

  @SerializedName("title")
  val title: String = ""

) : Serializable {
  /**
   * Only url is checked, so a video with a thumbnail or title but no url still reports empty.
   */
  fun isNotEmpty() = url.isNotEmpty()

  /**
   * Uses isNotBlank, so a title of only spaces counts as missing, unlike the isNotEmpty check on
   * url.
   */
  fun hasTitle() = title.isNotBlank()
}
