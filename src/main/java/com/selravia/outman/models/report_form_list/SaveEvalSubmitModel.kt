/*
 * Carries an evaluation submission's score, result id, label id, image URLs as one string, and
 * text.
 */
package com.selravia.outman.models.report_form_list

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys fix the JSON names, so renaming a property keeps the wire format.
 */
data class SaveEvalSubmitModel(
    @SerializedName("score")
    var score: Float = 0f,
    @SerializedName("reportingFormResultId")
    var reportingFormResultId: Long? = 0,
    @SerializedName("selectedLableId")
    var selectedLableId: Long? = 0,
    @SerializedName("imgUrls")
    var imgUrls: String = "",
    @SerializedName("evaluationContent")
    var evaluationContent: String = "" ,
    ){

}
