/*
 * An immutable reply entry as Gson reads it. It uses the same JSON keys as Comment but has no
 * reply count. Strings default to empty and ids to 0 instead of null.
 */
package com.selravia.business_manager.ui.comment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ObjectComment(
        @SerializedName("commentID") val commentID: Long = 0,
        @SerializedName("commentContent") val commentContent: String = "",
        @SerializedName("commentTime") val commentTime: Long = 0,
        @SerializedName("commentUserID") val commentUserID: Long = 0,
        @SerializedName("commentUserName") val commentUserName: String = "",
        @SerializedName("commentHeadUrl") val commentHeadUrl: String = "",
        @SerializedName("commentImgArr") val commentImgArr: ArrayList<ImgUrl> = arrayListOf()
)
