/*
 * Wraps a comment count read from JSON; it is 0 when the field is absent.
 */
package com.selravia.business_manager.ui.comment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CommentNum(
        @SerializedName("num") val num: Int = 0) {
}
