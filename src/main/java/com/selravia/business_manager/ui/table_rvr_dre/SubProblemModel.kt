/*
 * Holds one scored sub-problem: its ID, name, total and score, chance-point lists, answer options,
 * image lists and NA and photo flags, with Gson field names given by the annotations.
 * calculatePoints() reads the picked options to refresh the score in place. writeToParcel and the
 * Parcel constructor pass the same fields in the same order, each list sent as a count followed by
 * its items. compareTo orders models by their scalar fields and then by their chance points.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel
import com.selravia.business_manager.ui.task_changgui.ExecuteImg
import com.google.gson.annotations.SerializedName

/**
 * 子问题对象
 */
@Keep
data class SubProblemModel(
    @SerializedName("subProblemID")
    var subProblemID: Long = 0L,
    @SerializedName("subProblemName")
    var subProblemName: String = "",
    @SerializedName("subProblemTotal")
    var subProblemTotal: Int = 0,
    @SerializedName("subProblemScore")
    var subProblemScore: Int = 0,
    //机会点数组
    @SerializedName("subProblemChanceArray")
    var subProblemChanceArray: List<ChanceModel> = listOf(),
    //其他机会点数组
    @SerializedName("subOtherChanceArray")
    var subOtherChanceArray: List<ChanceModel> = listOf(),
    @SerializedName("optionArray")
    var options: MutableList<OptionModel> = mutableListOf(),
    //图片说明
    @SerializedName("descImgArr")
    var subProblemDescImgArr: MutableList<ExecuteImg> = mutableListOf(),
    //解释说明图
    @SerializedName("explainImgArr")
    var explainImgArr: MutableList<ExecuteImg> = mutableListOf(),
    //讲解文字
    @SerializedName("explain")
    var explain: String = "",
    //是否为NA项目
    var isNA: Boolean = false,
    //NA说明
    var problemDescription: String = "",
    //是否必须留照
    @SerializedName("mustTakePhoto")
    var mustTakePhoto: Boolean = true
) : Parcelable, Comparable<SubProblemModel> {

    /**
     * Changes state in place and returns nothing. NA forces both total and score to 0. Otherwise,
     * if any option passes the picked filter, the score becomes the sum of their optionValue; for
     * example, picked values 2 and 3 give a score of 5. If no option passes, score and total keep
     * their earlier values.
     */
    fun calculatePoints() {
        var scoreTemp = 0
        val pickedOptions = this.options.filter { it.isPick && !isNA }
        // The NA branch is checked first, so an NA item scores 0 whatever its options hold.
        if (this.isNA) {
            //如果是NA项，实际得分和总分都是0。
            this.subProblemTotal = 0
            this.subProblemScore = 0
        } else if (pickedOptions.isNotEmpty()) {
            options.filter { it.isPick && !isNA }.forEach {
                scoreTemp += it.optionValue
            }
            this.subProblemScore = scoreTemp

        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any change to one side must be
     * made to the other, or later reads pick up the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        (mutableListOf<ChanceModel>().apply {
            // Each list is rebuilt from a leading count, so an empty list comes back as an empty
            // list rather than null.
            for (i in 0 until parcel.readInt()) {
                ChanceModel.CREATOR.createFromParcel(parcel).apply {
                    add(this)
                }
            }
        }),
        (mutableListOf<ChanceModel>().apply {
            for (i in 0 until parcel.readInt()) {
                ChanceModel.CREATOR.createFromParcel(parcel).apply {
                    add(this)
                }
            }
        }),
        (mutableListOf<OptionModel>().apply {
            for (i in 0 until parcel.readInt()) {
                OptionModel.CREATOR.createFromParcel(parcel).apply {
                    add(this)
                }
            }
        }),
        (mutableListOf<ExecuteImg>().apply {
            for (i in 0 until parcel.readInt()) {
                ExecuteImg.CREATOR.createFromParcel(parcel).apply {
                    add(this)
                }
            }
        }),
        (mutableListOf<ExecuteImg>().apply {
            for (i in 0 until parcel.readInt()) {
                ExecuteImg.CREATOR.createFromParcel(parcel).apply {
                    add(this)
                }
            }
        }),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    /**
     * The flags argument is not forwarded; nested items are always written with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(subProblemID)
        parcel.writeString(subProblemName)
        parcel.writeInt(subProblemTotal)
        parcel.writeInt(subProblemScore)
        // The size comes before the items so the reading side knows how many items to read.
        parcel.writeInt(subProblemChanceArray.size)
        subProblemChanceArray.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(subOtherChanceArray.size)
        subOtherChanceArray.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(options.size)
        options.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(subProblemDescImgArr.size)
        subProblemDescImgArr.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(explainImgArr.size)
        explainImgArr.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(explain)
        parcel.writeInt(if (isNA) 1 else 0)
        parcel.writeString(problemDescription)
        parcel.writeInt(if (mustTakePhoto) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ordering uses ID, then name, total and score, then the count of chance points, then each
     * chance point in turn. Other chance points, options, images, explanation and flags are
     * ignored, so models that differ only there compare as 0.
     */
    override fun compareTo(other: SubProblemModel): Int {

        if (subProblemID.compareTo(other.subProblemID) != 0) {
            return subProblemID.compareTo(other.subProblemID)
        }
        if (subProblemName.compareTo(other.subProblemName) != 0) {
            return subProblemName.compareTo(other.subProblemName)
        }
        if (subProblemTotal.compareTo(other.subProblemTotal) != 0) {
            return subProblemTotal.compareTo(other.subProblemTotal)
        }
        if (subProblemScore.compareTo(other.subProblemScore) != 0) {
            return subProblemScore.compareTo(other.subProblemScore)
        }
        if (subProblemChanceArray.size.compareTo(other.subProblemChanceArray.size) != 0) {
            return subProblemChanceArray.size.compareTo(other.subProblemChanceArray.size)
        }
        // Safe to index other's list here, because the sizes were already found equal.
        for (i in subProblemChanceArray.indices) {
            if (subProblemChanceArray[i].compareTo(other.subProblemChanceArray[i]) != 0) {
                return subProblemChanceArray[i].compareTo(other.subProblemChanceArray[i])
            }
        }

        return 0
    }

    /**
     * A companion object named CREATOR gives Android the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<SubProblemModel> {
        override fun createFromParcel(parcel: Parcel): SubProblemModel {
            return SubProblemModel(parcel)
        }

        override fun newArray(size: Int): Array<SubProblemModel?> {
            return arrayOfNulls(size)
        }
    }

}
