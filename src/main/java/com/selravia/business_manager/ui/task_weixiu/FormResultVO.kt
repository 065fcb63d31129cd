/*
 * A Gson-mapped form result record whose JSON keys match its property names. Every parameter has a
 * default, so Kotlin emits a no-argument constructor, and fields missing from the JSON keep 0 or
 * an empty string.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FormResultVO(
    @SerializedName("reportId") val reportId: Long = 0,
    @SerializedName("formId") val formId: Long = 0,
    @SerializedName("formName") val formName: String = "",
    @SerializedName("formType") val formType: Int = 0,
    @SerializedName("shopName") val shopName: String = "",
    @SerializedName("reporterName") val reporterName: String = "",
    @SerializedName("opptNum") val opptNum: Int = 0,
    @SerializedName("checkFormTime") val checkFormTime: Long = 0,
    @SerializedName("scoreRate") val scoreRate: Int = 0
)
