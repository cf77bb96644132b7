/*
 * A post pairs an optional type label with its banners, read from the "data" key. The three height
 * fields are mutable and have no explicit JSON names.
 */
package com.evleria.passpayapp.data.response.post

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Post (
        @SerializedName("post_type")
        val postType: String = "",
        @SerializedName("data")
        val banners: List<Banner> = ArrayList(),
        var itemHeight: Int = 0,
        var listHeight: Int = 0,
        var postTypeHeight: Int = 0): Serializable {

        fun isShowPostType(): Boolean {
                return postType.isNotEmpty()
        }
}
