package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

/**
 * Every field of the response may be absent, so the list is nullable.
 */
data class DayReportList(
  /*
   *近几天整改进度:
    时间 (月/日)
    接到报告数
    接到整改数
    完成整改数
  */
  @SerializedName("dayReportList")
  val dayReportList: List<DayReportListItem>?

)
