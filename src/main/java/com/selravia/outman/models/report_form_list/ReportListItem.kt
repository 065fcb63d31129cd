/*
 * Models one report row that Gson fills from the same JSON keys as ReportFormUserBasic, but with
 * non-null types and zero or empty defaults. Only id and status can change after construction.
 * statusSpStr follows status and operateType.
 */
package com.selravia.outman.models.report_form_list

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReportListItem(
        @SerializedName("createUserId")
        val createUserId: Long =0,
        @SerializedName("reportingFormOperateId")
        val reportingFormOperateId: Long =0,
        @SerializedName("formResultId")
        val formResultId: Long =0,
        @SerializedName("reporterDptNames")
        val reporterDptNames: String ="",
        @SerializedName("serialNumber")
        val serialNumber: String ="",
        @SerializedName("createTime")
        val createTime: String ="",
        @SerializedName("name")
        val name: String ="",
        @SerializedName("operateType")
        val operateType:  Int =0,
        @SerializedName("reportingFormId")
        val reportingFormId:  Long =0,
        @SerializedName("id")
        var id: Long =0,
        @SerializedName("reporterName")
        val reporterName: String ="",
        @SerializedName("status")
        var status:  Int =0) : Serializable {
    /**
     * Calls getStatusDesStr on every read, so a new value assigned to status shows at once.
     */
    val statusSpStr: CharSequence
        get() = getStatusDesStr(status, operateType)
}
