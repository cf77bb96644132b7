package com.evleria.passpayapp.data.response.inbox

import android.view.View
import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.util.DateUtil
import java.io.Serializable

/**
 * One message of the driver's inbox. message and shortDescription are HTML; read is 1 once the
 * driver has opened it.
 */
data class InboxMessage(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("short_description") val shortDescription: String = "",
    @SerializedName("source") val source: String = "",
    @SerializedName("details_url") val detailsUrl: String = "",
    @SerializedName("is_show_content_in_webview") val isShowContentInWebview: Boolean = false,
    @SerializedName("is_read") var read: Int = 0,
    @SerializedName("created_at") val createdAt: String = "",
    var displayDateTime: String = ""
) : Serializable {

    /**
     * Only exactly 1 counts as read; any other value is treated as unread.
     */
    fun isAlreadyRead(): Boolean {
        return read == 1
    }

    /**
     * A message without a title hides the title row.
     */
    fun getTitleVisibility(): Int {
        // isBlank is used, so a title made only of spaces also hides the row.
        return if (title.isBlank()) View.GONE else View.VISIBLE
    }

    /**
     * created_at comes as "yyyy-MM-dd HH:mm:ss"; an unreadable date leaves an empty text.
     */
    fun generateDisplayDateTime(language: String) {
        // The result goes into displayDateTime, which stays empty until this is called, so call it
        // before the item is shown.
        displayDateTime = DateUtil.formatPassPayDate(createdAt, DateUtil.OUTPUT_FULL_DATE_TIME, language)
    }
}
