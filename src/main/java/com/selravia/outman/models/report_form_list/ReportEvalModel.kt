/*
 * Gson-mapped evaluation record with score, label, image URLs, text and its operate labels.
 */
package com.selravia.outman.models.report_form_list

import com.google.gson.annotations.SerializedName

data class ReportEvalModel(
    @SerializedName("score")
    var score: Float? = 0f,
    @SerializedName("labelId")
    var labelId: Long = 0,
    @SerializedName("imgUrls")
    var imgUrls: String = "",
    @SerializedName("operateLabelList")
    var operateLabelList: List<OperateLabelListItem>,
    @SerializedName("evaluationContent")
    var evaluationContent: String = "",
    @SerializedName("labelName")
    var labelName: String = ""
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; starts true.
     */
    var inRlV: Boolean = true
}
