package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 表实体
 */
@Keep
data class TFormMain(

    @SerializedName("id")
    val id: Long = 0L,
    /**
     * 表名称
     */
    @SerializedName("name")
    val name: String = "",
    /**
     * 描述
     */
    @SerializedName("description")
    val description: String = "",

    @SerializedName("formType")
    val formType: Int = 0,

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    val createTime: String = "",

    /**
     * 修改时间
     */
    @SerializedName("modifyTime")
    val modifyTime: String = "",

    /**
     * 总分
     */
    @SerializedName("totalScore")
    val totalScore: Int = 0,

    /**
     * 是否允许新增机会点
     */
    @SerializedName("canAddOppt")
    val canAddOppt: Boolean = false,

    /**
     * 抄送部门ID
     */
    @SerializedName("ccDptIds")
    val ccDptIds: String = "",

    /**
     * 创建人ID
     */
    @SerializedName("createUserId")
    val createUserId: Long = 0,

    /**
     * 最后修改人ID
     */
    @SerializedName("modifyUserId")
    val modifyUserId: Long = 0,

    /**
     * 组织ID
     */
    @SerializedName("orgId")
    val orgId: Long = 0,

    /**
     * 是否启用
     */
    @SerializedName("isUse")
    val isUse: Boolean = false,

    /**
     * 是否已删除
     */
    @SerializedName("isDel")
    val isDel: Boolean = false,

    /**
     * 父表ID
     */
    @SerializedName("parentFormId")
    val parentFormId: Long = 0,

    @SerializedName("subjectType")
    val subjectType: Int = 0
)
