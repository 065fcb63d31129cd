/*
 * Holds one plan entry read from JSON and derives its display text and status icon from the
 * numeric taskStatus alone. Both methods branch only on taskStatus and ignore the other fields
 * except the two timestamps.
 */
package com.selravia.business_manager.ui.personal_center

import androidx.annotation.Keep
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.saas.R
import com.google.gson.annotations.SerializedName

@Keep
data class FrontPlanVO(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("subID") val subID: String = "",
    @SerializedName("taskTitle") val taskTitle: String = "",
    @SerializedName("taskStatus") val taskStatus: Int = 0,
    @SerializedName("workType") val workType: Int = 4,
    @SerializedName("shopId") val shopId: Long = 0,
    @SerializedName("shopName") val shopName: String = "",
    @SerializedName("actualRemindTime") val actualRemindTime: Long = 0,
    @SerializedName("planPreciseTime") val planPreciseTime: Long = 0,
    @SerializedName("actualExecuteTime") val actualExecuteTime: Long = 0
) {

    /**
     * Status 4 formats actualExecuteTime, and statuses 1, 2, 3 and 6 format planPreciseTime, each
     * as yyyy-MM-dd plus the 巡店 suffix. Any other status, including the default 0, returns the
     * fixed text 已过期 with no date.
     */
    fun getDateStr(): String {
        return when (taskStatus) {

            4 -> DateUtils2.formatDate(actualExecuteTime, "yyyy-MM-dd") + " 巡店"
            2, 3 -> DateUtils2.formatDate(planPreciseTime, "yyyy-MM-dd") + " 巡店"
            6, 1 -> DateUtils2.formatDate(planPreciseTime, "yyyy-MM-dd") + " 巡店"
            else -> "已过期"
        }
    }


    /**
     * Statuses 1 and 6 get a date in getDateStr but fall to the expire icon here.
     */
    fun getInspStatusIcon(): Int {
        when (taskStatus) {
            4 -> return R.drawable.task_inspect_finish
            2, 3 -> return R.drawable.task_inspect_not_finish
            else -> return R.drawable.task_inspect_expire
        }

    }
}
