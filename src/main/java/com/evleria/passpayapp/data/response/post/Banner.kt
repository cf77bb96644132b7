/*
 * Gson-mapped banner inside a post, made Serializable so it can be passed around whole. Each text
 * part is shown only when its show flag and its text both allow it.
 */
package com.evleria.passpayapp.data.response.post

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Banner (
        @SerializedName("feature_image")
        val featureImage: FeatureImage = FeatureImage(),
        @SerializedName("title")
        val title: String = "",
        @SerializedName("is_show_title")
        val isShowTitle: Int = 0,
        @SerializedName("content")
        val content: String = "",
        @SerializedName("is_show_content")
        val isShowContent: Int = 0,
        @SerializedName("deeplink_url")
        val deeplinkUrl: String = "",
        @SerializedName("url")
        val url: String = ""): Serializable {

        fun hasTitle(): Boolean {
                // Only a flag of exactly 1 counts. For example, 0 or 2 hides the title even when
                // the text is present.
                return isShowTitle == 1 && !TextUtils.isEmpty(title)
        }

        fun hasContent(): Boolean {
                return isShowContent == 1 && !TextUtils.isEmpty(content)
        }
}
