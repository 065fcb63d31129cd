/*
 * Holds one work task, read from JSON through Gson field names and passed between screens as
 * Serializable, and turns its raw string codes into display text. roleInfoStr builds the label
 * naming a person and also sets roleInfoId as a side effect. The click listener later reads
 * roleInfoId, so the label must be built before a tap, or the tap requests user 0.
 * subEndFormatTime joins workType, workStatus and workResult into one code, which picks both a
 * label and the timestamp to show. Equality and hashing use only id, workStatus and workResult.
 */
package com.selravia.outman.models

import android.text.Html
import android.text.TextUtils
import android.view.View

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.enmu.WorkStatusEnum
import com.selravia.outman.enmu.WorkTypeEnum
import com.selravia.outman.login.ContactDetail
import com.selravia.outman.utils.HtmlLinkHelper
import com.github.nitrico.lastadapter.StableId
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import me.gujun.android.span.span

open class WorkTaskItem(
        @SerializedName("lookId") val lookId: Long = 0,
        @SerializedName("isRead") val isRead: Boolean = false,
        @SerializedName("id") var id: Long=0,
        @SerializedName("exeUserId") var exeUserId: Long=0,//执行任务者人员ID
        @SerializedName("auditUserId") var auditUserId: String="",//审核人
        @SerializedName("workStatus") var workStatus: String="",//任务状态
        @SerializedName("workTarget") val workTarget: String="",
        @SerializedName("workResult") val workResult: String="0",
        @SerializedName("auditUserName") val auditUserName: String="",
        @SerializedName("serialNumber") val serialNumber: String="",
        @SerializedName("submitEndTime") val submitEndTime: String="0", //提交截止
        @SerializedName("auditEndTime") val auditEndTime: String="0", // 审核截止
        @SerializedName("submitTime") val submitTime: String="0",
        @SerializedName("exeUserName") val exeUserName: String="",
        @SerializedName("auditTime") val auditTime: String="0",
        @SerializedName("dptName") val dptName: String="",
        @SerializedName("name") val name: String="",
        @SerializedName("workType") val workType: String="0",//工作类型
        val detailTarget: Int = 0, // 目标类型
        @SerializedName("description") val _description: String="",
        @SerializedName("title") val _title: String = ""
) : Serializable,StableId {
    /**
     * Starts at 0 and is set only inside roleInfoStr, which decides whether it holds the executor
     * or the first reviewer.
     */
    var roleInfoId: Long = 0//点击时查看的人员ID
    var workTypeStr: String=""
    //点击头像查看基本信息
    val listener: View.OnClickListener
        get() = View.OnClickListener { v ->
            ContactDetail.requestUserDetail(roleInfoId, v.context as BaseActivity)
        }

    //待提交或提交超时
    private val isUnTaskSubmitted: Boolean
        get() = workStatus.toIntOrNull() == WorkStatusEnum.WorkStatusUndo.status || workStatus.toIntOrNull() == WorkStatusEnum.WorkStatusSubTimeout.status


    val title: String
        get() = _title ?: ""

    /**
     * Adapter row identity follows the server id, so two items with the same id count as the same
     * row.
     */
    override val stableId: Long
        get() = id

    val description: CharSequence
        get() {
            //解析html
            return if (_description.contains("<selravia-attach")) {
                // Only descriptions with the custom tag are parsed. The tag is renamed to an
                // anchor so that Html.fromHtml makes link spans, and newlines become <br />
                // because HTML parsing would otherwise collapse them. Plain descriptions are
                // returned unparsed.
                val temp = _description.replace("selravia-attach", "a")
                        .replace("\n", "<br />")
                val source = Html.fromHtml(temp)
                HtmlLinkHelper.createLinkSpannable(source)
            } else {
                _description
            }
        }

    //记录当前展示人员的ID
    val roleInfoStr: CharSequence
        get() {

            //根据状态判断展示执行人或审核人
            val textName: CharSequence


            // Pending or overdue tasks of type "1" or "2" show the reviewer, with a prefix that
            // depends on the type. Every other combination shows the executor.
            if (isUnTaskSubmitted){

                when(workType){
                    "1", "2"->{textName = span {
                        +(if (workType.toInt() == WorkTypeEnum.WorkTypeReport.status) "查阅人：" else "审核人：")
                        if (!TextUtils.isEmpty(auditUserName)) {
                            //查阅人因为可能会多个，这里将查阅人拿出来第一个展示
                            val auditStrs = auditUserName.split(",")
                            // With auditUserName "A,B" and auditUserId "7,9", only "A" is shown
                            // and roleInfoId becomes 7. The split lists are assumed to line up by
                            // position.
                            if (auditStrs.isNotEmpty()) {
                                // toLong throws if the first piece of auditUserId is not numeric.
                                roleInfoId = auditUserId.split(",")[0].toLong()
                                +span {
                                    textColor = 0xff3c8ff1.toInt()
                                    +auditStrs[0]
                                }
                            }
                        }
                    } }
                    "3"->{
                        roleInfoId = exeUserId
                        textName = AvatarHelper.createColoredText("执行人：" + exeUserName, 0xff3c8ff1.toInt(), 4)

                    }
                    else->{

                        roleInfoId = exeUserId
                        textName = AvatarHelper.createColoredText("执行人：" + exeUserName, 0xff3c8ff1.toInt(), 4)
                    }
                }


            } else {

                // Tasks that are no longer pending or overdue always name the executor.
                roleInfoId = exeUserId
                textName = AvatarHelper.createColoredText("执行人：" + exeUserName, 0xff3c8ff1.toInt(), 4)
            }

            return textName
        }

    /**
     * Uses the same three fields as equals, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + workStatus.hashCode()
        result = 31 * result + workResult.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means an instance of a subclass of this open class never equals a
        // plain WorkTaskItem.
        if (WorkTaskItem::class.java != other?.javaClass) return false

        other as WorkTaskItem

        if (id != other.id) return false
        if (workStatus != other.workStatus) return false
        if (workResult != other.workResult) return false

        return true
    }

    //根据任务状态，得到对应的截止时间
    val subEndFormatTime: String
        get() {
            val root_text: String

            // For example, workType "1", workStatus "4" and workResult "1" give "141", which shows
            // "合格" with auditTime. Any part longer than one digit builds a longer code that
            // matches nothing, so the result is "-".
            val type = workType + workStatus + workResult
            root_text = when (type) {
                "110" -> "提交截止"
                "120" -> "已提交"
                "130" -> "提交超时"
                "141" -> "合格"
                "142" -> "不合格"
                "150" -> "审核超时"

                "210" -> "提交截止"
                "220" -> "已提交"
                "221" -> "已提交"
                "222" -> "已提交"
                "230" -> "提交超时"
                "240" -> "已查阅"
                "241" -> "已查阅"
                "242" -> "已查阅"
                "250" -> "查阅超时"
                "251" -> "查阅超时"
                "252" -> "查阅超时"

                "310" -> "提交截止"
                "320" -> "已完成"
                "321" -> "已完成"
                "322" -> "已完成"
                "330" -> "提交超时"
                else -> ""
            }
            //首部根据状态显示不同的时间
            return when (type) {
                "110", "130", "210", "230", "310", "330" -> { //提交截止，提交超时
                    // Timestamps are in seconds and are multiplied by 1000 to get milliseconds.
                    // toLong throws on a non-numeric value, while the "0" default formats time
                    // zero.
                    DateUtils2.formatTime(submitEndTime.toLong() * 1000, "HH:mm") + " " + root_text
                }
                "120", "220", "221", "222" -> { //已提交
                    // Submitted report tasks show the actual submit time, not the deadline.
                    DateUtils2.formatTime(submitTime.toLong() * 1000, "HH:mm") + " " + root_text
                }
                "320", "321", "322" -> { //已完成
                    DateUtils2.formatTime(submitTime.toLong() * 1000, "HH:mm") + " " + root_text
                }
                "141", "142", "240", "241", "242" -> { //合格，不合格，已查阅
                    // Judged or read tasks show when the audit happened.
                    DateUtils2.formatTime(auditTime.toLong() * 1000, "HH:mm") + " " + root_text
                }
                "150", "250", "251", "252" -> { //审核超时，查阅超时
                    // Overdue audits show the audit deadline instead of an audit time.
                    DateUtils2.formatTime(auditEndTime.toLong() * 1000, "HH:mm") + " " + root_text
                }

                else -> { //未列出的状态显示 -
                    "-"
                }
            }

        }

    val workTargetStr: String
        get() {
            // toInt throws NumberFormatException for a non-numeric workTarget, so this getter
            // needs a numeric code.
            val workTarget = workTarget.toInt()
            return when (workTarget) {
                1 -> {
                    "标准事项"
                }
                2 -> {
                    "事项整改"
                }
                3 -> {
                    // detailTarget refines only target 3. Values 1 and 2 pick specific labels, and
                    // any other value, including the default 0, gets the generic label.
                    when(detailTarget){
                        1 ->{
                            "业绩指标"
                        }
                        2 ->{
                            "会员数"
                        }
                        else ->{
                            "目标事项"
                        }
                    }
                }
                // Any workTarget other than 1 to 4, such as 0, falls to "前端发布".
                4 -> {
                    "稽核整改"
                }
                else -> {
                    "前端发布"
                }
            }
        }
}
