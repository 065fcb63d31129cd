package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One node of the device tree (getTaskRepairDevice with the parent's id); mLocalSelect marks the picked one. */
@Keep
data class TDeviceType(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("parentId")
        val parentId: Long = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("mLocalSelect")
        var mLocalSelect: Boolean = false
) : Serializable
