package com.selravia.outman.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** myReportList answer: one page of reports and the counts shown in the tab titles. */
@Keep
data class MyPatrolShopReportModel(
    @SerializedName("recityingMyReportNum") val recityingMyReportNum: Int = 0,
    @SerializedName("recitiedMyReportNum") val recitiedMyReportNum: Int = 0,
    @SerializedName("totalMyReportNum") val totalMyReportNum: Int = 0,
    @SerializedName("myReportList") val myReportList: List<MyReportListItem>? = null
)
