/*
 * Models one inspection item that Gson maps from JSON and Android passes between components as a
 * Parcelable. setYes, setNo and setNA record a yes, no or not-applicable answer, and
 * reviseLastState undoes the latest one using a snapshot taken just before each answer.
 * getAllUnUploadedImage and setUnUploadImage walk the item's own images, then its sub-form and
 * sub-problems when the flags allow, to collect pending image paths and later mark them uploaded.
 * writeToParcel and createFromParcel must keep the same field order.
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
data class ProblemModel(
        @SerializedName("problemName") val problemName: String = "", // 检查问题名称
        @SerializedName("problemID") val problemID: Long = 0, //问题编号
        @SerializedName("checkMode") val checkMode: String = "", //检查方式
        @SerializedName("notes") val notes: String = "", //备注（附加说明）
        @SerializedName("problemDescription") var description: String = "",
        @SerializedName("isDone") var isDone: Boolean = false,
        @SerializedName("isPass") var isPass: Boolean = false,
        @SerializedName("isSubProblem") val isSubProblem: Boolean = false,
        @SerializedName("isSubList") val isSubList: Boolean = false,
        @SerializedName("chanceArray") val chanceArray: MutableList<ChanceModel> = mutableListOf(),
        @SerializedName("otherChanceArray") val otherChanceArray: MutableList<ChanceModel> = mutableListOf(),
        @SerializedName("subProblemArray") val subProblemArray: List<SubProblemModel> = listOf(),
        @SerializedName("subListObject") val subListObject: SubFormModel = SubFormModel(),

        @SerializedName("descImgArr") var executeImgArr: MutableList<ExecuteImg> = mutableListOf(),
        @SerializedName("isNA") var isNa: Boolean = false
) : Parcelable {

    val TAG = ProblemModel::class.java.simpleName

    /**
     * The last* snapshot and resultCode live in the class body, so equals, hashCode and copy
     * ignore them, and the parcel does not carry them; an unparcelled item starts with all three
     * false and resultCode 0.
     */
    private var lastIsDone = false
    private var lastIsPass = false
    private var lastIsNa = false

    var resultCode = 0

    /**
     * Called by each setter before it changes the flags, so the snapshot always holds the state
     * just before the latest answer.
     */
    fun assignLastState() {
        lastIsDone = isDone
        lastIsPass = isPass
        lastIsNa = isNa
    }

    /**
     * NA counts as done but not passed, so done() is true and pass() is false, the same as setNo
     * apart from isNa.
     */
    fun setNA() {
        LogUtils.logError(TAG, "setNA")
        assignLastState()
        isDone = true
        isPass = false
        isNa = true
    }

    fun setNo() {
        LogUtils.logError(TAG, "setNo")
        assignLastState()
        isDone = true
        isPass = false
        isNa = false
    }

    fun setYes() {
        LogUtils.logError(TAG, "setYes")
        assignLastState()
        isDone = true
        isPass = true
        isNa = false
    }


    /**
     * Example: a fresh item gets setYes, then reviseLastState. The snapshot is all false, so the
     * first branch clears everything. After setYes then setNo, the snapshot has pass true, so the
     * yes answer comes back. The snapshot is not reset after a restore, so calling this again
     * gives the same result.
     */
    fun reviseLastState() {
        // A snapshot without pass, even a no or NA answer, is not restored. The item goes back to
        // unanswered, and the snapshot is zeroed so a later undo stays unanswered.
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
     * Lists only the chance names and pick flags. Images, sub-problems and the description are
     * left out.
     */
    override fun toString(): String {
        return "ProblemModel(problemName='$problemName', problemID=$problemID, isDone=$isDone," +
                " isPass=$isPass, isNa=$isNa \nchanceArray=${chanceArray.joinToString { it.chanceName+":"+it.isPick }} " +
                "otherChanceArray=${otherChanceArray.joinToString { it.chanceName+":"+it.isPick }})"
    }

    fun done(): Boolean {
        return isDone
    }

    fun pass(): Boolean {
        return isPass
    }

    /**
     * Arguments are positional and must match SubProblemModel's constructor order. isSubProblem
     * and subProblemArray are not passed on.
     */
    fun asSubProblemModel() : SubProblemModel {
        // 将当前问题转换为子问题模型
        return SubProblemModel(problemName,problemID,checkMode,notes,description,
            isDone,isPass,isSubList,chanceArray,otherChanceArray,
            subListObject,executeImgArr,isNa)
    }

    /**
     * Result order is own images, then the sub-form's, then each sub-problem's in list order.
     * Duplicate paths are kept.
     */
    fun getAllUnUploadedImage(): List<String>{
        val imgList = mutableListOf<String>()

        // Every status other than SUCCESS counts as pending, including any unknown value.
        val images = executeImgArr.filter {
            it.uploadStatus!= UploadStatus.SUCCESS.status
        }
        imgList.addAll(
            images.map {
                it.localPath
            }
        )

        // Nested parts are read only when their flag is set, whatever the sub-form or list holds.
        if (isSubList){
            imgList.addAll(subListObject.getAllUnUploadedImage())
        }

        if (isSubProblem){
            val tmpImgList = mutableListOf<String>()
            subProblemArray.forEach {
                tmpImgList.addAll(it.getAllUnUploadedImage())
            }
            imgList.addAll(tmpImgList)
        }

        return imgList
    }

    /**
     * Every image whose localPath equals localUrl gets the remote url and SUCCESS, here and in the
     * flagged nested parts.
     */
    fun setUnUploadImage(localUrl: String, url: String) {
        // map runs only for its side effects on the matching images; its result is discarded.
        executeImgArr.filter {
            it.localPath == localUrl
        }.map {
            it.imgUrl = url
            it.uploadStatus = UploadStatus.SUCCESS.status
        }

        if (isSubProblem){
            subProblemArray.forEach {
                it.setUnUploadImage(localUrl,url)
            }
        }

        if (isSubList){
            subListObject.setUnUploadImage(localUrl,url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here has a matching read, in the same order, in createFromParcel. Adding or
     * moving a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(problemName)
        parcel.writeLong(problemID)
        parcel.writeString(checkMode)
        parcel.writeString(notes)
        parcel.writeString(description)
        // Booleans are written as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (isDone) 1 else 0)
        parcel.writeInt(if (isPass) 1 else 0)
        parcel.writeInt(if (isSubProblem) 1 else 0)
        parcel.writeInt(if (isSubList) 1 else 0)
        // Each list is written as its size followed by its items, so the reader knows how many to
        // read.
        parcel.writeInt(chanceArray.size)
        chanceArray.forEach {
            it.writeToParcel(parcel,0)
        }
        parcel.writeInt(otherChanceArray.size)
        otherChanceArray.forEach {
            it.writeToParcel(parcel,0)
        }
        parcel.writeInt(subProblemArray.size)
        subProblemArray.forEach {
            it.writeToParcel(parcel, 0)
        }

        // Read back with SubFormModel.fromParcel rather than a CREATOR, so that method must read
        // exactly what writeToParcel writes.
        subListObject.writeToParcel(parcel, 0)

        parcel.writeInt(executeImgArr.size)
        executeImgArr.forEach {
            it.writeToParcel(parcel,0)
        }
        // isNa is written last even though it comes right after isPass in meaning; the reader
        // reads it last too.
        parcel.writeInt(if (isNa) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProblemModel> {
        override fun createFromParcel(parcel: Parcel): ProblemModel {

            // The !! holds because writeToParcel only writes non-null Strings. A parcel from
            // elsewhere with a null here would throw.
            val problemName = parcel.readString()!!
            val problemID = parcel.readLong()
            val checkMode = parcel.readString()!!
            val notes = parcel.readString()!!
            val description = parcel.readString()!!
            val isDone = parcel.readInt() != 0
            val isPass = parcel.readInt() != 0
            val isSubProblem = parcel.readInt() != 0
            val isSubList = parcel.readInt() != 0

            // A count of 0 leaves the list empty and reads nothing more.
            val chanceArrayCount = parcel.readInt()
            val chanceArray = mutableListOf<ChanceModel>()
            for (i in 0 until chanceArrayCount){
                val chance = ChanceModel.CREATOR.createFromParcel(parcel)
                chanceArray.add(chance)
            }

            val otherChanceArrayCount = parcel.readInt()
            val otherChanceArray = mutableListOf<ChanceModel>()
            for (i in 0 until otherChanceArrayCount){
                val chance = ChanceModel.CREATOR.createFromParcel(parcel)
                otherChanceArray.add(chance)
            }

            val subProblemCount = parcel.readInt()
            val subProblemArray = mutableListOf<SubProblemModel>()
            for (i in 0 until subProblemCount){
                val chance = SubProblemModel.CREATOR.createFromParcel(parcel)
                subProblemArray.add(chance)
            }

            val subListObject = SubFormModel.fromParcel(parcel)


            val execCount = parcel.readInt()
            val executeImgArr = mutableListOf<ExecuteImg>()
            for (i in 0 until execCount){
                val img = ExecuteImg.CREATOR.createFromParcel(parcel)
                executeImgArr.add(img)
            }

            val isNa = parcel.readInt() != 0

            return ProblemModel(problemName, problemID, checkMode, notes, description, isDone, isPass,
                    isSubProblem, isSubList, chanceArray, otherChanceArray, subProblemArray,
                    subListObject, executeImgArr, isNa)
        }

        /**
         * Required by Parcelable.Creator; the array slots start null.
         */
        override fun newArray(size: Int): Array<ProblemModel?> {
            return arrayOfNulls(size)
        }
    }
}
