/*
 * Holds the counts of received reports and of tasks to audit, create and execute; it is read by
 * Gson and is Serializable so it can go through Java serialization.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TaskManagerData(
    @SerializedName("receivedReportCount")
    val receivedReportCount: Int,
    @SerializedName("taskAuditCount")
    val taskAuditCount: Int,
    @SerializedName("taskCreateCount")
    val taskCreateCount: Int,
    @SerializedName("taskExecCount")
    val taskExecCount: Int
) : Serializable
