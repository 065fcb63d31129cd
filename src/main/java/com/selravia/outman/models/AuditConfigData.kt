/*
 * Groups audit task items into three Gson-mapped lists, named by their JSON keys; any list may be
 * null.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class AuditConfigData(
    @SerializedName("auditList") val auditList: List<AuditTaskItem>?,
    @SerializedName("auditedList") val auditedList: List<AuditTaskItem>?,
    @SerializedName("noSubmitList") val noSubmitList: List<AuditTaskItem>?
    )
