/*
 * Holds one kind of the option form: its name, its summary options and its problems, read from
 * JSON through the Gson names and writable to a Parcel. Helper methods recompute derived fields
 * from the problems: doneStatus sets isDone, countNa sets naNum, and sum sets each summary
 * option's pick count, which colorTitle then renders.
 */
package com.selravia.business_manager.ui.table_xuanxiang.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.annotation.Keep
import com.selravia.business_manager.utils.AvatarHelper
import com.google.gson.annotations.SerializedName

@Keep
data class KindArray(
        @SerializedName("kindID") //id
        val kindID: Long = 0,
        @SerializedName("kindName") //名称 001. 展厅标名
        val kindName: String = "",
        @SerializedName("isDone")
        var isDone: Boolean = false,
        @SerializedName("naNum") //左侧显示 N/A 的个数
        var naNum: Int = 0,
        @SerializedName("kindOptionArray") //左侧显示 A、B、C 等的 Item
        val opions: List<OptionModel> = emptyList(),
        @SerializedName("problemArray") //具体的问题（整个 item）
        val problems: MutableList<Problem> = arrayListOf()

) : Parcelable {


    /**
     * isDone 会被灌输字段覆盖
     */
    private fun loopIsDone() {
        // all returns true for an empty problem list, so a kind with no problems counts as done.
        isDone = problems.all { it.isDone }
    }

    fun countNa() {
        var i = 0
        for (problem in problems) {
            for (option in problem.options) {
                // Only the options of top-level problems are counted; options of sub-problems are
                // not visited.
                if (option.isPick && option.optionType == OptionModel.OptionType.NA.code) {
                    i++
                }
            }

        }
        this.naNum = i
    }


    fun doneStatus(): Boolean {
        loopIsDone()
        return this.isDone
    }

    val colorTitle: SpannableStringBuilder
        get() {
            // Counts are refreshed first so the title shows numbers from the current picks.
            sum()
            return OptionModel.buildColorTitle(opions, "、") { it.mPickCount.toString() }
        }

    val index: String
        get() = AvatarHelper.splitWithDefaultDelimiter(kindName).second

    val name: String
        get() = AvatarHelper.splitWithDefaultDelimiter(kindName).first


    fun sum() {
        for (option in opions) {
            var i = 0
            for (problem in problems) {
                for (optionModel in problem.options) {
                    // Example: if option 3 is picked in two of the problems, the summary option
                    // with optionID 3 gets mPickCount 2.
                    if (optionModel.isPick && optionModel.optionID == option.optionID) {
                        i++
                    }
                }
            }

            option.mPickCount = i
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in KindArrayCreator, and each list is written as
     * its size followed by its items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(kindID)
        parcel.writeString(kindName)
        parcel.writeInt(if (isDone) 1 else 0)
        parcel.writeInt(naNum)
        parcel.writeInt(opions.size)
        for (optionModel in opions) {
            optionModel.writeToParcel(parcel, 0)
        }
        parcel.writeInt(problems.size)
        for (problem in problems) {
            problem.writeToParcel(parcel, 0)
        }
    }


    class KindArrayCreator : Parcelable.Creator<KindArray> {
        override fun createFromParcel(parcel: Parcel): KindArray {
            val kindID = parcel.readLong()
            // kindName was written from a non-null String, so the read is asserted non-null.
            val kindName = parcel.readString()!!
            val isDone = parcel.readInt() != 0
            val naNum = parcel.readInt()
            val optionSize = parcel.readInt()
            val options = mutableListOf<OptionModel>()
            for (i in 0 until optionSize) {
                options.add(OptionModel.CREATOR.createFromParcel(parcel))
            }

            val problemSize = parcel.readInt()
            val problems = ArrayList<Problem>()
            for (i in 0 until problemSize) {
                problems.add(Problem.CREATOR.createFromParcel(parcel)!!)
            }

            // The rebuilt object uses the stored isDone and naNum rather than recomputing them.
            return KindArray(kindID, kindName, isDone, naNum, options, problems)
        }

        override fun newArray(size: Int): Array<KindArray?> {
            return arrayOfNulls(size)
        }

    }


    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild a KindArray from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<KindArray> = KindArrayCreator()
    }

}
