package com.selravia.outman.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** msgSummary answer: the message modules. */
@Keep
data class MsgSummaryModel(@SerializedName("moduleList") val moduleList: List<MsgModuleListItem>? = null)
