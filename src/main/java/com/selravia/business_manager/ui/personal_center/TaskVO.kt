/*
 * A Gson-mapped task record whose JSON keys are bound by @SerializedName and kept intact by @Keep.
 * Its methods turn the integer codes taskStatus, workType and taskResult into drawable resource
 * ids or display text for showing a task. Every mapping is a plain when over fixed codes. Codes
 * that are not listed, including the default 0, fall through to a fixed result.
 */
package com.selravia.business_manager.ui.personal_center

import androidx.annotation.Keep
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.saas.R
import com.google.gson.annotations.SerializedName

@Keep
data class TaskVO(

    @SerializedName("ID")
    val ID: Long= 0L,
    @SerializedName("id")
    val id: Long=  0L,

    @SerializedName("workID")
    val workID: String= "",

    @SerializedName("subID")
    val subID: String= "",


    @SerializedName("taskTitle")
    val taskTitle: String= "",


    @SerializedName("taskStatus")
    val taskStatus: Int= 0,


    /**
     * 任务结果 1:审核通过 2:审核不通过
     */
    @SerializedName("taskResult")
    val taskResult: Int= 0,


    @SerializedName("workType")
    val workType: Int= 0,

    /**
     * 执行截止时间
     */
    @SerializedName("executeDeadline")
    val executeDeadline: Long= 0L,

    /**
     * 提醒执行时间
     */
    @SerializedName("executeRemindTime")
    val executeRemindTime: Long= 0L,

    /**
     * 审核截止时间
     */
    @SerializedName("auditDeadline")
    val auditDeadline: Long= 0L,

    @SerializedName("reporterName")
    val reporterName: String= ""

    ) {

    /**
     * Only statuses 2 and 3 get an icon. Every other status returns 0, which is not a valid
     * resource id, so callers must treat it as no icon.
     */
    fun getTaskStatusIcon(): Int {
        return when (taskStatus){
            2 -> R.drawable.task_done
            3 -> R.drawable.task_expire
            else -> 0
        }
    }


    /**
     * Unlike the status icon, every unlisted workType, including the default 0, falls back to
     * task_changgui, so a task always gets a type icon.
     */
    fun getWorkTypeIcon(): Int {
        return when (workType){
            2 -> R.drawable.task_zhipai
            3 -> R.drawable.task_gaishan
            4 -> R.drawable.task_xundian
            5 -> R.drawable.task_beiwang
            else -> R.drawable.task_changgui
        }
    }


    /**
     * Only status 1 shows a date, formatting executeDeadline through DateUtils2. Status 4 and
     * every unknown status, including 0, yield the same text.
     */
    fun getTaskTime(): String {
        return  when(taskStatus){
            2 -> "已提交"
            5 -> "系统代审核"
            3 -> "已过期"
            1 -> DateUtils2.formatDate(executeDeadline) + "前执行"
            4 -> "已审核"
            else -> "已审核"
        }
    }


    /**
     * Results other than 1 or 2, such as the default 0, return 0 for no icon.
     */
    fun  getTaskResultIcon(): Int {
        return  when(taskResult){
            1 -> R.drawable.icon_pass
            2 -> R.drawable.task_fail
            else -> 0
        }
    }



    /**
     * Any status other than 1 or 2, including the default 0, gets the expire icon.
     */
    fun getInspStatusIcon(): Int {
        return  when(taskStatus){
            1 -> R.drawable.task_inspect_not_finish
            2 -> R.drawable.task_inspect_finish
            else -> R.drawable.task_inspect_expire
        }
    }
}
