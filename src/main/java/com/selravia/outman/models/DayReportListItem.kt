/*
 * Holds one day's report and rectification counts, parsed from JSON by Gson.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

/**
 * Each count defaults to 0 and dayTime to empty when built without arguments.
 */
data class DayReportListItem(
  // 接到整改数
  @SerializedName("dayReceivedRectificationNum")
  val dayReceivedRectificationNum: Int = 0,
  @SerializedName("dayReceivedReportNum")
  val dayReceivedReportNum: Int = 0,
  // 当天完成的整改报告
  @SerializedName("dayFinishedRectificationNum")
  val dayFinishedRectificationNum: Int = 0,
  @SerializedName("dayTime")
  val dayTime: String = ""
)
