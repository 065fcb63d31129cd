/*
 * Holds one record decoded from JSON by Gson. Each property is bound to its JSON key through
 * @SerializedName, so the Kotlin names can change without changing the wire format. Every property
 * has a default, which gives the class a no-argument constructor, and keys missing from the JSON
 * keep these defaults.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SysDept(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("parentId")
        val parentId: Long = 0,
        @SerializedName("dptName")
        val dptName: String = "",
        @SerializedName("dptNo")
        val dptNo: String = "",
        @SerializedName("shortName")
        val shortName: String = "",
        @SerializedName("province")
        val province: String = "",
        @SerializedName("city")
        val city: String = "",
        @SerializedName("district")
        val district: String = "",
        @SerializedName("addressDetail")
        val addressDetail: String = "",
        @SerializedName("remark")
        val remark: String = "",
        @SerializedName("leader")
        val leader: String = "",
        @SerializedName("tel")
        val tel: String = "",
        @SerializedName("orderNum")
        val orderNum: Int = 0,
        @SerializedName("description")
        val description: String = "",
        @SerializedName("isUse")
        val isUse: Boolean = false,
        @SerializedName("parentName")
        val parentName: String = "",
        @SerializedName("createTime")
        val createTime: String = "",
        @SerializedName("createUserId")
        val createUserId: Long = 0,
        @SerializedName("modifyTime")
        val modifyTime: String = "",
        @SerializedName("modifyUserId")
        val modifyUserId: Long = 0,
        @SerializedName("isDel")
        val isDel: Boolean = false,
        @SerializedName("usePlan")
        val usePlan: Boolean = false
)
