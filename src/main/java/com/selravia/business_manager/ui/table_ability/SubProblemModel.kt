/*
 * A sub-problem model that Gson reads and writes as JSON and that can be passed as a Parcelable.
 * It holds the check state (done, pass, NA), its options, its images, and an optional nested
 * sub-form. When `isSubList` is set, the image and pass queries go to `subListObject` instead of
 * the local lists. `setYes`, `setNo` and `setNA` first snapshot the current state, so
 * `reviseLastState` can later undo them. Parcel writing and the `CREATOR` must keep the same field
 * order.
 */
package com.selravia.business_manager.ui.table_ability

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.ui.table_rvr_dre.ChanceModel
import com.selravia.business_manager.ui.task_changgui.ExecuteImg
import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.selravia.business_manager.utils.LogUtils
import com.google.gson.annotations.SerializedName

@Keep
data class SubProblemModel(

    @SerializedName(value = "subProblemName")
    val subProblemName: String = "",//小问题的描述

    @SerializedName(value = "subProblemID")
    val subProblemID: Long = 0,//小问题的ID

    @SerializedName(value = "checkMode")
    val checkMode: String = "",//小问题的填写方式

    @SerializedName(value = "notes")
    val notes: String = "",//小问题的说明

    @SerializedName(value = "problemDescription")
    var description: String = "",

    @SerializedName(value = "isDone")
    var isDone: Boolean = false,//是否处理:true=已处理；false=未处理

    @SerializedName(value = "isPass")
    var isPass: Boolean = false,//是否合格: true=合格；false=不合格

    @SerializedName(value = "isSubList")
    val isSubList: Boolean = false,//是否嵌套子表

    @SerializedName(value = "subProblemChanceArray")
    val subProblemChanceArray: MutableList<ChanceModel> = mutableListOf(),//小问题选项

    @SerializedName(value = "subProblemOtherChanceArray")
    val subProblemOtherChanceArray: MutableList<ChanceModel> = mutableListOf(),//带描述的选项

    @SerializedName(value = "subListObject")
    val subListObject: SubFormModel = SubFormModel(),

    @SerializedName(value = "descImgArr")
    var executeImgArr: MutableList<ExecuteImg> = mutableListOf(),

    @SerializedName(value = "isNA")
    var isNa: Boolean = false,//是否是NA,true=NA；false=不是NA

    ) : Parcelable {

    /**
     * Declared in the class body rather than the constructor, so it is left out of `equals`,
     * `hashCode`, `copy` and the parcel. `asProblemModel` copies it by hand.
     */
    var resultCode = 0//标记值
    /**
     * These three snapshot fields are marked transient, so Gson skips them. They are not parceled
     * either, so a restored object starts with all three false.
     */
    @Transient
    private var lastIsDone: Boolean = false

    @Transient
    private var lastIsNa: Boolean = false

    @Transient
    private var lastIsPass: Boolean = false

    val TAG = SubProblemModel::class.java.simpleName

    /**
     * Builds a leaf `ProblemModel` that has `isSubProblem` false and no sub-problems. The lists
     * and `subListObject` are passed as the same references. `resultCode` is set after
     * construction because it is not a constructor argument.
     */
    fun asProblemModel(): ProblemModel {
        return ProblemModel(
            problemName = subProblemName,
            problemID = subProblemID,
            checkMode = checkMode,
            notes = notes,
            description = description,
            isDone = isDone,
            isPass = isPass,
            isSubProblem = false,
            isSubList = isSubList,
            chanceArray = subProblemChanceArray,
            otherChanceArray = subProblemOtherChanceArray,
            subProblemArray = emptyList(),
            subListObject = subListObject,
            executeImgArr = executeImgArr,
            isNa = isNa
        ).apply {
            resultCode = this@SubProblemModel.resultCode
        }
    }

    fun assignLastState() {
        lastIsDone = isDone
        lastIsPass = isPass
        lastIsNa = isNa
    }

    /**
     * Unlike `pass`, this reads only the local flag and never looks into a nested sub-list.
     */
    fun done(): Boolean {
        return isDone
    }

    /**
     * For a plain sub-problem, returns the local paths of images whose status is not SUCCESS. For
     * example, with three images of which one uploaded, two paths come back.
     */
    fun getAllUnUploadedImage(): List<String> {
        return if (isSubList) {
            subListObject.getAllUnUploadedImage()
        } else {
            executeImgArr.filter {
                it.uploadStatus != UploadStatus.SUCCESS.status
            }.map {
                it.localPath
            }
        }
    }

    /**
     * The result comes from the picked options, not from the `isPass` field. No picked option
     * means pass: zero picked gives true, and one picked gives false.
     */
    fun pass(): Boolean {
        return if (isSubList) {
            subListObject.pass()
        } else {
            subProblemChanceArray.count {
                it.isPick
            } == 0
        }
    }

    /**
     * If the snapshot was not a pass, all three flags are cleared and the snapshot is cleared too.
     * Otherwise the snapshot is restored. For example, `setYes` then `setNo` leaves a snapshot of
     * done true, pass true, NA false, so this call brings the yes state back. `setYes` on a fresh
     * object leaves a snapshot with pass false, so this call clears everything.
     */
    fun reviseLastState() {
        if (!lastIsPass) {
            isDone = false
            isPass = false
            isNa = false
            assignLastState()
        } else {
            isDone = lastIsDone
            isPass = lastIsPass
            isNa = lastIsNa
        }
    }

    /**
     * Snapshots the state, then marks the item handled and NA with pass false. Each call is logged
     * at error level.
     */
    fun setNA() {
        LogUtils.logError(TAG, "setNA")
        assignLastState()
        isPass = false
        isNa = true
        isDone = true
    }

    /**
     * Snapshots the state, then marks the item handled, not passed and not NA.
     */
    fun setNo() {
        LogUtils.logError(TAG, "setNo")
        assignLastState()
        isPass = false
        isNa = false
        isDone = true
    }

    /**
     * Matches images by local path. Every match gets the remote URL and a SUCCESS status, which
     * removes it from `getAllUnUploadedImage`. A path with no match changes nothing.
     */
    fun setUnUploadImage(localUrl: String, url: String) {
        if (isSubList) {
            subListObject.setUnUploadImage(localUrl, url)
        } else {
            executeImgArr.forEach {
                if (it.localPath == localUrl) {
                    it.imgUrl = url
                    it.uploadStatus = UploadStatus.SUCCESS.status
                }
            }
        }
    }

    /**
     * Snapshots the state, then marks the item handled, passed and not NA.
     */
    fun setYes() {
        LogUtils.logError(TAG, "setYes")
        assignLastState()
        isPass = true
        isNa = false
        isDone = true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0, and each list as its size followed by its elements. The
     * nested sub-form is written inline, before the images, and `isNa` comes last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(subProblemName)
        writeLong(subProblemID)
        writeString(checkMode)
        writeString(notes)
        writeString(description)
        writeInt((if (isDone) 1 else 0))
        writeInt((if (isPass) 1 else 0))
        writeInt((if (isSubList) 1 else 0))
        writeInt(subProblemChanceArray.size)
        subProblemChanceArray.forEach {
            it.writeToParcel(dest, 0)
        }
        writeInt(subProblemOtherChanceArray.size)
        subProblemOtherChanceArray.forEach {
            it.writeToParcel(dest, 0)
        }
        subListObject.writeToParcel(dest, 0)
        writeInt(executeImgArr.size)
        executeImgArr.forEach {
            it.writeToParcel(dest, 0)
        }
        writeInt((if (isNa) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubProblemModel> =
            object : Parcelable.Creator<SubProblemModel> {
                // Reads in exactly the write order, with arguments matched by position to the
                // constructor. Each count tells how many elements to read.
                // `SubFormModel.fromParcel` must read exactly what `subListObject.writeToParcel`
                // wrote. A null string read from the parcel throws at the `!!` calls.
                override fun createFromParcel(source: Parcel): SubProblemModel =
                    SubProblemModel(
                        source.readString()!!,
                        source.readLong(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt().let { count ->
                            ArrayList<ChanceModel>(count).apply {
                                for (i in 0 until count) {
                                    add(ChanceModel.CREATOR.createFromParcel(source))
                                }
                            }
                        },
                        source.readInt().let { count ->
                            ArrayList<ChanceModel>(count).apply {
                                for (i in 0 until count) {
                                    add(ChanceModel.CREATOR.createFromParcel(source))
                                }
                            }
                        },
                        SubFormModel.fromParcel(source),
                        source.readInt().let { count ->
                            ArrayList<ExecuteImg>(count).apply {
                                for (i in 0 until count) {
                                    add(ExecuteImg.CREATOR.createFromParcel(source))
                                }
                            }
                        },
                        source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<SubProblemModel?> = arrayOfNulls(size)
            }
    }

}
