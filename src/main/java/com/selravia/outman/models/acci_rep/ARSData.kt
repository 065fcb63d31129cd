/*
 * Holds one report form record as Gson maps it by the serialized names: four nullable Long ids,
 * the form's detail items and an integer status.
 */
package com.selravia.outman.models.acci_rep

import com.selravia.outman.models.report_form_list.ReportFormDetailItem
import com.google.gson.annotations.SerializedName

data class ARSData(
        @SerializedName("reportingFormOperateId") var reportingFormOperateId: Long? = 0,
        @SerializedName("id") var id: Long? = 0,
        @SerializedName("formResultId") var formResultId: Long? = 0,
        @SerializedName("unionMenuId") var unionMenuId: Long? = 0,
        @SerializedName("formDetail") var formDetail: List<ReportFormDetailItem>?,
        @SerializedName("status") var status: Int = 0
)
