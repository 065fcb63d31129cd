package com.selravia.outman.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One message module of the message centre: its function type and title, and how many are unread. */
@Keep
data class MsgModuleListItem(
    @SerializedName("functionType") val functionType: Int = 0,
    @SerializedName("functionTitle") val functionTitle: String = "",
    @SerializedName("unreadNum") val unreadNum: Int = 0
)
