/*
 * Result of a reply query: the parent comment plus its list of replies, both defaulting to empty
 * values.
 */
package com.selravia.business_manager.ui.comment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ReplySelectOut(
        @SerializedName("comment") val comment: Comment = Comment(),
        @SerializedName("replyList") val replyList: ArrayList<ObjectComment> = arrayListOf()
)
