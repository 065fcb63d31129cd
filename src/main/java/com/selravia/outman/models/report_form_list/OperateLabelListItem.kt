package com.selravia.outman.models.report_form_list

import com.google.gson.annotations.SerializedName

/**
 *
 * Description:  评价标签类
 */
data class OperateLabelListItem(
    @SerializedName("reportingFormOperateId")
    val reportingFormOperateId: Long = 0,
    @SerializedName("labelType")
    val labelType: String = "",
    @SerializedName("reportingFormId")
    val reportingFormId: Long = 0,
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("labelName")
    val labelName: String = "",
    @SerializedName("isDel")
    val isDel: Boolean = false,
    @SerializedName("orgId")
    val orgId: Long = 0
)
