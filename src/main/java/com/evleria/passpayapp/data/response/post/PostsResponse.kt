/*
 * Top-level posts response holding a title, a status (200 by default), the list of posts and image
 * dimensions shared by them. Every nested type is Serializable, so the whole tree can be.
 */
package com.evleria.passpayapp.data.response.post

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostsResponse (
        @SerializedName("title")
        val title: String = "",
        @SerializedName("status")
        val status: Int = 200,
        @SerializedName("data")
        val posts: List<Post> = ArrayList(),
        @SerializedName("imageAttribute")
        val imageAttribute: ImageAttribute = ImageAttribute()): Serializable
