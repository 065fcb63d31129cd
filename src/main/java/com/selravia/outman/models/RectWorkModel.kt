/*
 * A serializable data holder for one rectification work order, whose identity is the body property
 * mId rather than any constructor value. equals and hashCode both read only mId, so instances with
 * different content but the same mId count as one entry in sets and map keys. getDrawableEnd joins
 * the task's type, status and result into a text key and hands it to WorkTaskDrawableStatus.
 */
package com.selravia.outman.models

import android.graphics.drawable.Drawable
import com.selravia.business_manager.utils.DateUtils2
import java.io.Serializable

/**
 * Description: 发布任务整改单
 */
data class RectWorkModel constructor(
    var auditEndTime: String="",
    var problemList: ArrayList<ProblemSchema>?,
    val formProblemId: ArrayList<String>?,
    var description: String="",
    var exeUserId: String="",
    var auditDptId: Long=0,
    var operateDataList: ArrayList<OperateDataListItem>?,
    var workName: String="",
    var auditUserId: Long=0,
    var workId: Long=0,
    var auditUserName: String="",
    var exeDptName: String="",
    var submitEndTime: String = "",
    var exeUserName: String="",
    var auditDptName: String="",
    var workType: Int=0,
    var workStatus: Int=0,
    var workResult: Int=0,
    var exampleImgUrl: String="",
    var exeDptId: String="",
    var exeInList: List<ExeInItem>?=null
):Serializable{
    // Equality and hash depend on mId only
    var mId: Long = 0

    /**
     * Because mId sits in the class body, data-class copy() leaves it at 0 in the copy, so a copy
     * equals its original only when that original's mId is also 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RectWorkModel) return false
        return this.mId == other.mId
    }

    override fun hashCode(): Int {
        return mId.hashCode()
    }

    /**
     * Every constructor property is listed here, but mId, the one field that decides equality, is
     * not.
     */
    override fun toString(): String {
        return "RectWorkModel(auditEndTime=$auditEndTime, problemList=$problemList, formProblemId=$formProblemId, description=$description, exeUserId=$exeUserId, auditDptId=$auditDptId, operateDataList=$operateDataList, workName=$workName, auditUserId=$auditUserId, workId=$workId, auditUserName=$auditUserName, exeDptName=$exeDptName, submitEndTime=$submitEndTime, exeUserName=$exeUserName, auditDptName=$auditDptName, workType=$workType, workStatus=$workStatus, workResult=$workResult, exampleImgUrl=$exampleImgUrl, exeDptId=$exeDptId, exeInList=$exeInList)"
    }

    fun getDrawableEnd(): Drawable {
        // The three integers are joined with no separator, so type 1, status 2, result 0 gives
        // "120"; multi-digit values can make different triples share a key, as 1,12,0 and 11,2,0
        // both give "1120".
        val itemKye = "$workType$workStatus$workResult"
        return WorkTaskDrawableStatus(itemKye).drawableEnd
    }

    // Formats submitEndTime as HH:mm when it is numeric, otherwise shows it as is
    val subEndFormatTime: String
        get() = submitEndTime.toLongOrNull()?.let {
            "${DateUtils2.formatTime(
                it.toLong(),
                "HH:mm"
            )} 提交截止"
        }
            ?: "$submitEndTime 提交截止"


}
