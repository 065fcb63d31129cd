/*
 * Holds one inspection task's detail as read from JSON through Gson's SerializedName keys, and
 * turns it into three display models: audit info, task introduction and execution info. Timestamps
 * arrive as strings of seconds and are multiplied by 1000 before DateUtils2 formats them. The
 * status checks parse workStatus to an Int and compare it with WorkStatusEnum values. The
 * execution view relies on isUnTaskSubmitted to decide whether a submit time is shown. The
 * introduction view fills its fields and then uses reflection to put each field's serialized name
 * in front of its value.
 */
package com.selravia.outman.models

import android.text.TextUtils
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.enmu.WorkStatusEnum
import com.google.gson.annotations.SerializedName

/**
 * 巡检过程详情
 */
data class TaskProcessDetailData(

        /*代办人姓名*/
        @SerializedName("agentUserName") val agentUserName: String = "",

        /*审核示例图地址*/
        @SerializedName("auditImgUrl") val auditImgUrl: String = "",

        /*任务结束日期 时间戳秒*/
        @SerializedName("endDate") val endDate: String? = "",

        /*任务描述*/
        @SerializedName("description") val description: String? = "",

        /*执行人id*/
        @SerializedName("exeUserId") val exeUserId: Long = 0,

        /*任务名称*/
        @SerializedName("title") val _title: String = "",

        /*最终结果评估文本*/
        @SerializedName("workResult") val workResult: String? = "",

        /*整改任务id，为空则不需整改*/
        @SerializedName("rectifyWorkId") val rectifyWorkId: String? = "",

        /*整改任务名称*/
        @SerializedName("rectifyWorkName") val rectifyWorkName: String? = "",

        /*任务是否开启超时审核*/
        @SerializedName("exeOvertimeAuditEnable") val exeOvertimeAuditEnable: Boolean = false,

        /*分数*/
        @SerializedName("score") val score: Int? = 0,

        /*参照图片id*/
        @SerializedName("auditImgIds") val auditImgIds: String = "",

        /*任务id*/
        @SerializedName("id") val id: Long = 0,

        /*示例图地址*/
        @SerializedName("exampleImgUrl") val exampleImgUrl: String = "",

        @SerializedName("auditView") val auditView: String? = "",

        /*操作项类型*/
        @SerializedName("operateItemType") var _operateItemType: String?,

        /*任务状态*/
        @SerializedName("workStatus") val workStatus: String? = "",

        /*发布时间 时间戳秒*/
        @SerializedName("publishTime") val publishTime: String = "",

        /*单号*/
        @SerializedName("serialNumber") val serialNumber: String = "",

        /*抄送人姓名*/
        @SerializedName("ccUserName") val ccUserName: String = "",

        /*(审核者)规定审核任务时间 时间戳 秒*/
        @SerializedName("auditEndTime") val auditEndTime: String = "",

        /*审核者类型*/
        @SerializedName("auditUserType") val _auditUserType: String = "",

        /*是否允许代办*/
        @SerializedName("agentEnable") val agentEnable: Boolean = false,

        /*门店名*/
        @SerializedName("exeDptNames") val exeDptNames: String = "",

        /*执行类型：空：单次任务 1：每日，2：每周，3：每月，4：自定义 （每xx天一次）*/
        @SerializedName("loopType") val loopType: String? = "",

        /*执行间隔 loopType=4时有值*/
        @SerializedName("loopValue") val loopValue: String = "",

        /*任务开始日期 时间戳秒*/
        @SerializedName("beginDate") val beginDate: String? = "",

        /*任务目标*/
        @SerializedName("workTarget") val workTarget: String = "",

        /*代办人id*/
        @SerializedName("agentUserId") val agentUserId: Long? = 0,

        /*审核者id*/
        @SerializedName("auditUserId") val _auditUserId: String? = "",

        /*审核者姓名*/
        @SerializedName("auditUserName") var auditUserName: String = "",

        /*提交截至时间 时间戳秒*/
        @SerializedName("submitEndTime") val submitEndTime: String = "",

        /*提交时间 时间戳秒*/
        @SerializedName("submitTime") val submitTime: String = "",

        /*执行人姓名*/
        @SerializedName("exeUserName") val exeUserName: String = "",

        /*审核时间 时间戳秒*/
        @SerializedName("auditTime") val auditTime: String = "",

        /*任务类型*/
        @SerializedName("name") val name: String = "",

        /*任务大类型*/
        @SerializedName("workType") val workType: String = "",

        /*分项列表*/
        @SerializedName("operatorDataList") val operatorDataList: ArrayList<OperatorDataListItem>?,

        /*问题列表*/
        val problemList: List<ProblemListItem>?) {

    // The class has no no-arg constructor, so Gson can leave fields null even where Kotlin
    // declares them non-null, and the constructor defaults are not applied. These getters give
    // callers a non-null value: an empty string here.
    val auditUserId get() = _auditUserId ?: ""
    // A missing audit user type falls back to "1" rather than an empty string.
    val auditUserType get() = _auditUserType ?: "1"
    // Same fallback as auditUserType: a null operate item type reads as "1".
    val operateItemType get() = _operateItemType ?: "1"
    val title get() = _title ?: ""

    /**
     * 是否超时执行
     */
    fun getExecuteOvertime() =
            if ((submitTime.toLongOrNull() ?: 0L) > (submitEndTime.toLongOrNull() ?: 0L)) true else false

    /**
     * 审核信息
     */
    fun asTaskCheckInfoData(index: Int): TaskCheckInfoData {
        // An empty audit time gives no label. Otherwise the seconds are turned into milliseconds,
        // so "90" becomes 90000 ms before formatting as HH:mm. A non-numeric string makes toLong
        // throw NumberFormatException.
        var timeString = if (TextUtils.isEmpty(auditTime)) "" else
            "审核时间：${DateUtils2.formatTime(auditTime.toLong() * 1000, "HH:mm")}"
        // The last argument adds an Int to a Long and gives a Long, so index 2 with id 100 gives
        // 102.
        return TaskCheckInfoData(index, auditUserName, workType, timeString, auditUserId, index + id)
    }


    /**
     * 任务说明
     */
    fun asTaskProcessInTroduceData(): TaskProcessInTroduceData {

        /*执行者姓名*/
        val exeUserName = exeUserName ?: ""

        /*审核者姓名*/
        val auditUserName = auditUserName ?: ""

        /*抄送人姓名*/
        val ccUserName = ccUserName ?: ""

        /*任务周期*/
        var period =
                if (beginDate != null && endDate != null && beginDate.isNotEmpty() && endDate.isNotEmpty()) DateUtils2.formatTime(beginDate.toLong() * 1000, "yyyy-MM-dd") + "至" + DateUtils2.formatTime(endDate.toLong() * 1000, "yyyy-MM-dd") else "无"

        /*任务时效*/
        val timeDiver = when (loopType) {
            "1" -> "每日"
            "2" -> "每周"
            "3" -> "每月"
            "4" -> "每" + loopValue + "天"
            else -> "单次任务"
        }


        /*发布时间*/
        val publishTimeString = if (TextUtils.isEmpty(publishTime)) "" else
            DateUtils2.formatTime(publishTime.toLong() * 1000, "HH:mm")

        /* 提交截止 */
        val submitTimeEndString = if (TextUtils.isEmpty(submitEndTime)) "" else
            DateUtils2.formatTime(submitEndTime.toLong() * 1000, "HH:mm")

        /*审核截止*/
        val auditTimeEndString =
                if (TextUtils.isEmpty(auditEndTime)) "" else DateUtils2.formatTime(auditEndTime.toLong() * 1000, "HH:mm")

        /*分数*/
        val scoreString = if (score == null) "无" else "$score 分"

        /* 代办*/
        val agentEnableString = if (agentEnable) "允许" else "不允许"

        /*是否有整改任务*/
        val rectifyWorkIdAddAble =
                if (TextUtils.isEmpty(rectifyWorkId) || TextUtils.equals("0", rectifyWorkId)) "无" else "有"


        // Every argument is a String built above. The loop below needs this, because it casts each
        // field to String.
        val processInTroduceData = TaskProcessInTroduceData(
                exeUserName = exeUserName,
                auditUserName = auditUserName,
                ccUserName = ccUserName,
                timeOfDuration = period,
                repetition = timeDiver,
                publishTime = publishTimeString,
                submitEndTime = submitTimeEndString,
                auditEndTime = auditTimeEndString,
                score = scoreString,
                agentEnable = agentEnableString,
                rectifyWorkId = rectifyWorkIdAddAble)

        /*每个字段的值前加上其序列化名作为标签*/
        TaskProcessInTroduceData::class.java.declaredFields.forEach {
            // The label text is the value of the SerializedName annotation on each field of
            // TaskProcessInTroduceData, not on this class.
            val annotation = it.getAnnotation(SerializedName::class.java)
            // Kotlin properties are backed by private fields, so access must be opened before get
            // and set work through reflection.
            it.isAccessible = true
            // The cast assumes every declared field of TaskProcessInTroduceData is a String.
            val fieldString = it.get(processInTroduceData) as String
            // The field's value is overwritten in place with label plus value. If the annotation
            // value is "A" and the score string is "5 分", the field becomes "A5 分". This happens
            // even for val fields, because reflection bypasses Kotlin's read-only rule.
            it.set(processInTroduceData, annotation.value + fieldString)
        }
        // Each call builds a fresh object, so the labels are added only once per result.
        return processInTroduceData
    }

    /**
     * 任务执行信息
     */
    fun asTaskProcessInfoData(index: Int): TaskProcessInfoData {
        // 0xFF3C8FF1 is beyond Int's range, so the literal is a Long. toInt keeps its low 32 bits
        // as the ARGB colour value.
        val exeUserNameString =
                AvatarHelper.createColoredText("执行人：${exeUserName ?: ""}", 0xFF3C8FF1.toInt(), 4)
        val agentUserNameString =
                AvatarHelper.createColoredText("代办人：${agentUserName ?: ""}", 0xFF3C8FF1.toInt(), 4)
        // No colouring is applied to the store line, unlike the two name lines.
        val storeString = "门店：${exeDptNames ?: ""}"
        // The submit time stays empty for tasks that count as not submitted.
        var submitTimeString = ""
        if (!isUnTaskSubmitted()) {
            // This parses submitTime, so it must be numeric whenever the status is neither undo
            // nor submit-timeout.
            submitTimeString = "提交时间：${DateUtils2.formatTime(submitTime.toLong() * 1000, "HH:mm")}"
        }

        // The id is combined with the index the same way as in asTaskCheckInfoData.
        return TaskProcessInfoData(index, exeUserNameString, agentUserNameString, storeString, submitTimeString, exeUserId, agentUserId, index + id)
    }

    fun isTaskChecked(): Boolean {
        // toIntOrNull gives null for a null or non-numeric status.
        val workStatus = workStatus?.toIntOrNull()
        // A null status short-circuits to false through the elvis operator. Otherwise the Int is
        // compared with the reviewed status.
        return workStatus?.equals(WorkStatusEnum.WorkStatusReviewed.status) ?: false
    }

    fun isUnTaskSubmitted(): Boolean {
        val workStatus = workStatus?.toIntOrNull()
        // A null or non-numeric status matches neither value, so the task counts as submitted.
        // asTaskProcessInfoData then formats submitTime.
        val boolean = workStatus == WorkStatusEnum.WorkStatusUndo.status
                || workStatus == WorkStatusEnum.WorkStatusSubTimeout.status
        return boolean
    }
}
