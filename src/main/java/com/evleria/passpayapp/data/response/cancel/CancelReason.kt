/*
 * Describes one cancellation reason, with its value, label and comment flag. The comment property
 * has no SerializedName, so it is mapped under its own name.
 */
package com.evleria.passpayapp.data.response.cancel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CancelReason(

    @SerializedName("value") val value: String = "",
    @SerializedName("label") val label: String = "",
    @SerializedName("comment_required") val commentRequired: Int = 0,
    var comment:String = ""
): Serializable {

    /**
     * Only the value 1 marks a comment as required; the default 0 and any other number mean it is
     * optional.
     */
    fun isRequiredComment() : Boolean{
        return commentRequired == 1
    }
}
