/*
 * Bundles the ability, common-task and improve-task lists that Gson parses from one JSON object,
 * each list matched by its serialized key.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BPTrendData(
        @SerializedName("abilityList")
        val abilityList: List<Ability>,
        @SerializedName("commonTaskList")
        val commonTaskList: List<CommonTask>,
        @SerializedName("improveTaskList")
        val improveTaskList: List<ImproveTask>
)
