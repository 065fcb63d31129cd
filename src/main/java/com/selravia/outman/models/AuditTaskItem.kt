/*
 * Holds one audit work order read from JSON through Gson field names and derives display values
 * from it. descriptionStr and formatTime both branch on the numeric workStatus code: 1 and 3 use
 * the submit deadline, 2 and 5 the submit time, and 4 the audit time and result. The click
 * listener hands exeUserId to ContactDetail.
 */
package com.selravia.outman.models

import android.text.SpannableString
import android.view.View
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.login.ContactDetail
import com.google.gson.annotations.SerializedName
import com.selravia.business_manager.utils.DateUtils2

data class AuditTaskItem(
    @SerializedName("workStatus") val workStatus: String = "",
    @SerializedName("exeUserId") val exeUserId: Long = 0L, //执行人id
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("auditUserId") val auditUserId: String = "",
    @SerializedName("workTarget") val workTarget: String = "", //对象
    @SerializedName("workResult") val workResult: String = "0", //工单执行结果,1 合格/其他 不合格
    @SerializedName("auditUserName") val auditUserName: String = "",
    @SerializedName("serialNumber") val serialNumber: String = "", //工单号
    @SerializedName("submitEndTime") val submitEndTime: String = "",
    @SerializedName("auditEndTime") val auditEndTime: String = "", //截止日期
    @SerializedName("submitTime") val submitTime: String = "",//提交时间
    @SerializedName("auditTime") val auditTime: String = "",//审核时间
    @SerializedName("exeUserName") val exeUserName: String = "", //执行人名
    @SerializedName("dptName") val dptName: String = "", //隶属单位
    @SerializedName("name") val name: String = "", //名称
    @SerializedName("workType") val workType: String = "0",
    @SerializedName("description") val description: String = "", //简要描述
    @SerializedName("title") val title: String = ""
) {
    /**
     * The clicked view's context is cast to BaseActivity, so this only works for views hosted in a
     * BaseActivity; any other context throws ClassCastException.
     */
    val listener: View.OnClickListener = View.OnClickListener {
        ContactDetail.requestUserDetail(exeUserId, it.context as BaseActivity)
    }

    /**
     * Recomputed on every read. workStatus must hold a decimal integer, because toInt throws
     * NumberFormatException otherwise; unlisted codes get a plain dash.
     */
    val descriptionStr: SpannableString
        get() {
            return when (workStatus.toInt()) {
                // Statuses 1 and 3 share one label built with createColoredText's default color.
                1,
                3 -> {
                    AvatarHelper.createColoredText("提交截止")
                }
                2 -> {
                    AvatarHelper.createColoredText("已提交", 0xFF3C8FF1.toInt())
                }
                // With status 4, workType 2 shows a viewed label whatever the result; otherwise
                // workResult 1 means passed and any other number means failed, so the default "0"
                // gives the failed label.
                4 -> {
                    if(workType.toInt() == 2){
                        AvatarHelper.createColoredText("已查阅", 0xFF0AA70B.toInt())
                    }else{
                        if(workResult.toInt() == 1){
                            AvatarHelper.createColoredText("审核合格", 0xFF0AA70B.toInt())
                        }else {
                            AvatarHelper.createColoredText("审核不合格", 0xFFE61614.toInt())
                        }
                    }
                }
                // Status 5 gets the same label and color as status 2.
                5 -> {
                    AvatarHelper.createColoredText("已提交", 0xFF3C8FF1.toInt())
                }
                else -> AvatarHelper.createColoredText("-")
            }
        }

    /**
     * Uses the same color as the submitted labels.
     */
    val exeUserNameStr: SpannableString
        get() {
            return AvatarHelper.createColoredText(
                exeUserName,
                0xFF3C8FF1.toInt()
            )
        }

    /**
     * The chosen field holds epoch seconds as text, which must parse as Long. Multiplying by 1000
     * gives milliseconds, so "90" becomes 90000, and only hour and minute are shown.
     */
    val formatTime: String
        get() {
            return when (workStatus.toInt()) {
                1,
                3 -> {
                    //执行截止时间
                    DateUtils2.formatTime(submitEndTime.toLong() * 1000, "HH:mm")
                }
                2,
                5 -> {
                    DateUtils2.formatTime(submitTime.toLong() * 1000, "HH:mm")
                }
                // Status 4 shows the audit time; unlisted codes give "-".
                4 -> {
                    DateUtils2.formatTime(auditTime.toLong() * 1000, "HH:mm")
                }
                else -> "-"
            }
        }
}
