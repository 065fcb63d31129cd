package com.selravia.outman.models.report_form_list

import java.io.Serializable

/**
 * 检查报告表格列表item
 */
data class CommonFormItem(
    val formMainId: Long = 0L,
    val reportingFormOperateId: Long = 0L,
    val parentFormId: Long? = null,
    val unionId: Long = 0L,
    val unionType: Int = 0,
    val name: String = ""
) : Serializable
