/*
 * Gson-mapped form row whose two derived properties share one completion rule: status 1, or a
 * non-empty scoreSummaryText together with a non-null score.
 */
package com.selravia.outman.models

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class FormListItem(
    @SerializedName("score")
    val score: Int? = null,//分数
    @SerializedName("formName")
    val formName: String = "",//表名
    @SerializedName("scoreSummaryText")
    val scoreSummaryText: String = "",//得分文字
    @SerializedName("reportId")
    val reportId: Long? = 0,//报告ID
    @SerializedName("formMainId")
    val formMainId: Long?,
    @SerializedName("formType")
    val formType: Int = 0,
    @SerializedName("status")
    val status: Int? = null
) {

    val desStr: String
        get() {
            return when {
                status == 1 -> "完成"
                // Example: score 85 and text "A" give "85    A"; a null score falls through to the
                // unfinished label.
                !TextUtils.isEmpty(scoreSummaryText) && score != null -> {
                    "$score" + "    " + scoreSummaryText
                }
                else -> {
                    "未完成"
                }
            }
        }

    val isShowCompleted: Boolean
        get() {
            // && binds before ||, so this matches the first two branches of desStr.
            return status == 1 || !TextUtils.isEmpty(scoreSummaryText) && score != null
        }
}
