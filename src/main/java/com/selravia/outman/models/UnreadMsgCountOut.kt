package com.selravia.outman.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 用户消息未读返回
 */
@Keep
data class UnreadMsgCountOut(
    @SerializedName("hasUnreadMsg")
    val hasUnreadMsg: Boolean = false,
    @SerializedName("msgCount")
    val msgCount: Int =0
)
