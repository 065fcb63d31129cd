/*
 * Groups Gson-parsed report, task and remind lists of WorkTaskItem; each is nullable, so callers
 * must handle a missing list.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class ExeDetailCategoryData(
    @SerializedName("reportList")
    val reportList: List<WorkTaskItem>?,
    @SerializedName("taskList")
    val taskList: List<WorkTaskItem>?,
    @SerializedName("remindList")
    val remindList: List<WorkTaskItem>?
)
