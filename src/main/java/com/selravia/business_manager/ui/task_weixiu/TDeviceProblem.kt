/*
 * Holds a named item tied to a device type by deviceTypeId, decoded from JSON by Gson and
 * Java-serializable.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * mLocalSelect is the only mutable property. Being a data-class field, it takes part in equals and
 * hashCode, so toggling it changes equality.
 */
@Keep
data class TDeviceProblem(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("deviceTypeId")
        val deviceTypeId: Long = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("createTime")
        val createTime: String = "",
        @SerializedName("modifyTime")
        val modifyTime: String = "",
        @SerializedName("mLocalSelect")
        var mLocalSelect: Boolean = false
) : Serializable
