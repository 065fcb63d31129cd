package com.selravia.business_manager.ui.personal_center

import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo
import com.google.gson.annotations.SerializedName

/**
 * Paging fields come from SelraviaPageInfo. An absent month gives "" and an absent taskType gives 0.
 */
@Keep
data class TaskListQuery(
    @SerializedName("month")
    val month: String = "",
    @SerializedName("taskType")
    val taskType: Int = 0
) : SelraviaPageInfo()
