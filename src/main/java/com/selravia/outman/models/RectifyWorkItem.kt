/*
 * A serializable record of one rectification task, with its timestamps held as Long values. equals
 * and hashCode are written by hand over the same nine constructor fields, so equal items always
 * hash alike. getDrawableEnd and subEndFormatTime build the same key from workType, workStatus and
 * workResult. The getter uses that key to pick which timestamp to show and which status label to
 * attach.
 */
package com.selravia.outman.models

import android.graphics.drawable.Drawable
import com.selravia.business_manager.utils.DateUtils2
import java.io.Serializable

/**
 * Description: 发布任务整改单
 */
data class RectifyWorkItem constructor(
    val workStatus: Int=0,
    val workType: Int=0,
    val submitEndTime: Long=0,
    val submitTime: Long=0,
    val auditTime: Long=0,
    val auditEndTime: Long=0,
    val name: String="",
    val workResult: Int=0,
    val workId: Long=0
):Serializable{

    override fun toString(): String {
        return "RectifyWorkItem(workStatus=$workStatus, workType=$workType, submitEndTime=$submitEndTime, submitTime=$submitTime, auditTime=$auditTime, auditEndTime=$auditEndTime, name=$name, workResult=$workResult, workId=$workId)"
    }

    /**
     * Each field is compared in declaration order and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RectifyWorkItem) return false

        if (workStatus != other.workStatus) return false
        if (workType != other.workType) return false
        if (submitEndTime != other.submitEndTime) return false
        if (submitTime != other.submitTime) return false
        if (auditTime != other.auditTime) return false
        if (auditEndTime != other.auditEndTime) return false
        if (name != other.name) return false
        if (workResult != other.workResult) return false
        if (workId != other.workId) return false

        return true
    }

    /**
     * Hashing uses the usual 31-multiplier fold over the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = workStatus
        result = 31 * result + workType
        result = 31 * result + submitEndTime.hashCode()
        result = 31 * result + submitTime.hashCode()
        result = 31 * result + auditTime.hashCode()
        result = 31 * result + auditEndTime.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + workResult
        result = 31 * result + workId.hashCode()
        return result
    }


    /**
     * This key is built exactly as in subEndFormatTime, so the icon and the time label always
     * describe the same state.
     */
    fun getDrawableEnd(): Drawable? {
        val itemKye = "$workType$workStatus$workResult"
        return WorkTaskDrawableStatus(itemKye).drawableEnd
    }

    // Picks the time and status label from the type/status/result key; unknown keys give "-"
    val subEndFormatTime: String
        get() {
            // The key is the digits joined in order: type 1, status 4, result 2 gives "142", which
            // shows auditTime with the failed label.
            val itemKye = "$workType$workStatus$workResult"
            var endTime = 0L
            var endStatus = ""
            // Status 1 and 3 read submitEndTime and status 5 reads auditEndTime. Status 2 reads
            // submitTime for types 1 and 2 but auditTime for type 3. Status 4 reads auditTime.
            // Keys that are not listed, such as "140", "340" or "151", return "-" and skip
            // formatting.
            when (itemKye) {
                "110" -> {
                    endTime = submitEndTime
                    endStatus = "提交截止"
                }
                "120" -> {
                    endTime = submitTime
                    endStatus = "已提交"
                }
                "130", "330" -> {
                    endTime = submitEndTime
                    endStatus = "提交超时"
                }
                "141" -> {
                    endTime = auditTime
                    endStatus = "合格"
                }
                "150" -> {
                    endTime = auditEndTime
                    endStatus = "审核超时"
                }
                "250", "251", "252" -> {
                    endTime = auditEndTime
                    endStatus = "查阅超时"
                }
                "210" -> {
                    endTime = submitEndTime
                    endStatus = "提交截止"
                }
                "220", "221", "222" -> {
                    endTime = submitTime
                    endStatus = "已提交"
                }
                "230" -> {
                    endTime = submitEndTime
                    endStatus = "提交超时"

                }
                "142" -> {
                    endTime = auditTime
                    endStatus = "不合格"
                }
                "240" -> {
                    endTime = auditTime
                    endStatus = "已查阅"
                }
                "241" -> {
                    endTime = auditTime
                    endStatus = "已查阅"
                }
                "242" -> {
                    endTime = auditTime
                    endStatus = "已查阅"
                }

                "310" -> {
                    endTime = submitEndTime
                    endStatus = "提交截止"

                }
                "320" -> {
                    // For type 3, a submitted task shows auditTime with the completed label, not
                    // submitTime as in types 1 and 2.
                    endTime = auditTime
                    endStatus = "已完成"

                }
                "321" -> {
                    endTime = auditTime
                    endStatus = "已完成"
                }
                "322" -> {
                    endTime = auditTime
                    endStatus = "已完成"
                }
                else -> return "-"
            }
            // The chosen value is multiplied by 1000 before formatting, so a matched key with a
            // zero timestamp still prints a clock time rather than "-". HH:mm keeps only the time
            // of day, and two spaces separate it from the label.
            return DateUtils2.formatTime(
                endTime * 1000,
                "HH:mm"
            ) + "  " + endStatus
        }
}
