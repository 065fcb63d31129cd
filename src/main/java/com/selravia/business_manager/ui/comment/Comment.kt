/*
 * Holds one comment as Gson reads it from JSON: its text, author, time, reply count and attached
 * images. The setters are private, so outside code can only read the values Gson fills in.
 */
package com.selravia.business_manager.ui.comment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Comment {

    @SerializedName("commentContent")
    var commentContent: String? = null
        private set

    @SerializedName("commentHeadUrl")
    var commentHeadUrl: String? = null
        private set

    @SerializedName("commentID")
    var commentID: Long = 0
        private set

    @SerializedName("commentTime")
    var commentTime: Long = 0
        private set

    /**
     * Unlike commentID, this is nullable, so a missing user id stays null rather than becoming 0.
     */
    @SerializedName("commentUserID")
    var commentUserID: Long? = null
        private set

    @SerializedName("commentUserName")
    var commentUserName: String? = null
        private set

    @SerializedName("replyNum")
    var replyNum: Int = 0
        private set

    @SerializedName("commentImgArr")
    val commentImgArr: ArrayList<ImgUrl> = arrayListOf()
}
