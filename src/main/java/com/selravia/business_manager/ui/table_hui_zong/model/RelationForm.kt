/*
 * Describes one checklist attached under a parent form, with its score, status and option list. It
 * can be passed between Android components through Parcel. writeToParcel writes the fields in a
 * fixed order, ending with a count and then each OptionModel. CREATOR reads them back in exactly
 * that order, so the two must be changed together. getFormScore formats the score for display.
 */
package com.selravia.business_manager.ui.table_hui_zong.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel

import kotlin.math.roundToInt

@Keep
class RelationForm(
    /**
     * 检查表reportID
     */
    val reportID: Long = 0,

    /**
     * 检查表id
     */
    val checklistID: Long = 0,

    /**
     * 检查表状态（checklist_status）
     */
    val checklistStatus: Int = 0,

    /**
     * 考试表类型
     */
    val formType: Int = 0,

    /**
     * 子检查表名称
     */
    val formName: String = "",

    /**
     * 考核表总得分
     */
    val score: Int = 0,

    /**
     * 得分率
     */
    val scoreRate: Float = 0f,

    /**
     * 检查时间
     */
    val checkFormTime: String = "",

    /**
     * 父检查表下的检查表种类结果
     */
    val kindOptionArray: List<OptionModel> = ArrayList()
) : Parcelable {

    /**
     * For score 85 and scoreRate 0.923, this gives "得分：85 92% ", since 92.3 rounds to 92. A
     * negative score drops the percentage, giving "得分：-1  ".
     */
    fun getFormScore(): CharSequence {
        return "得分：$score ${if (score < 0) "" else "${scoreRate.times(100).roundToInt()}%"} "
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(reportID)
        dest.writeLong(checklistID)
        dest.writeInt(checklistStatus)
        dest.writeInt(formType)
        dest.writeString(formName)
        dest.writeInt(score)
        dest.writeFloat(scoreRate)
        dest.writeString(checkFormTime)
        // The size is written before the items so that createFromParcel knows how many OptionModel
        // records follow. An empty list writes only 0.
        dest.writeInt(kindOptionArray.size)
        for (model in kindOptionArray) {
            model.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelationForm> = object : Parcelable.Creator<RelationForm> {
            override fun createFromParcel(source: Parcel): RelationForm {
                val reportID = source.readLong()
                val checklistID = source.readLong()
                val checklistStatus = source.readInt()
                val formType = source.readInt()
                val formName = source.readString()
                val score = source.readInt()
                val scoreRate = source.readFloat()
                val checkFormTime = source.readString()
                val temp = mutableListOf<OptionModel>()
                // source.readInt() is evaluated once, when the range is built, so it reads the
                // count before any option record is read.
                for (index in 0 until source.readInt()) {
                    temp.add(index, OptionModel.CREATOR.createFromParcel(source))
                }
                // The !! assertions depend on writeToParcel having written non-null strings, which
                // the non-null String fields ensure.
                return RelationForm(
                    reportID,
                    checklistID,
                    checklistStatus,
                    formType,
                    formName!!,
                    score,
                    scoreRate,
                    checkFormTime!!,
                    temp
                )
            }

            override fun newArray(size: Int): Array<RelationForm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
