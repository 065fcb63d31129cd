/*
 * Holds one report record for Gson: three numeric IDs, a list of RuleModel entries, and summary,
 * date, score and image fields, all defaulting to zero or empty.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReportSubmitModel
    (
    @SerializedName("patrolShopArrangeID") val patrolShopArrangeID: Long = 0,
    @SerializedName("shopID") val shopID: Long = 0,
    @SerializedName("checklistID") val checklistID: Long = 0,
    @SerializedName("additionArray") val additionArray: MutableList<RuleModel> = mutableListOf(),
    @SerializedName("summary") var summary: String = "",
    @SerializedName("checkDate") var checkDate: String = "", // 檢查日期
    @SerializedName("realScore") var realScore: Int = 0, // 實際分數
    @SerializedName("realTotal") var realTotal: String = "", // 滿分
    @SerializedName("scoreSummaryImg") var scoreSummaryImg: String = "",
    var parentFormID: String = ""
)
