package com.selravia.business_manager.ui.personal_center

import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo
import com.google.gson.annotations.SerializedName

/**
 * Month-only query with paging inherited from SelraviaPageInfo. Keep preserves the serialized field
 * names.
 */
@Keep
data class TaskQuery(
    @SerializedName("month")
    val month: String = ""
) : SelraviaPageInfo()
