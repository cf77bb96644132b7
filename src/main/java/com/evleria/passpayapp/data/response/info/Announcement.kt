/*
 * Models one announcement from the server: its read flag, a content type, an optional image or
 * Video, a title and description, and a details link. Several fields are declared var, so they can
 * be changed after parsing.
 */
package com.evleria.passpayapp.data.response.info

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Announcement(
  @SerializedName("id")
  val id: Int = 0,

  @SerializedName("is_read")
  var isRead: Int = 0,

  @SerializedName("type")
  var type: String = "text",

  @SerializedName("image")
  val image: String = "",

  @SerializedName("video")
  val video: Video = Video(),

  @SerializedName("title")
  val title: String = "",

  @SerializedName("desc")
  var desc: String = "",

  @SerializedName("details_url_app")
  var detailsUrl: String = "",

  @SerializedName("open_details_inside_app")
  var openDetailsInsideApp: Int = 1,

  @SerializedName("priority")
  val priority: Int = 0

): Serializable
