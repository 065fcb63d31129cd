/*
 * Carries the list of comments returned by a comment query; the list starts empty, not null.
 */
package com.selravia.business_manager.ui.comment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CommentSelectOut {
    @SerializedName("commentList")
    var commentList: ArrayList<Comment> = arrayListOf()

}
