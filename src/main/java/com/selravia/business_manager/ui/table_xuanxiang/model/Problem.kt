/*
 * Holds one question with its options, explanation and image lists, chance lists and sub-problems,
 * filled from JSON through the Gson names on each field. asSelectItem turns it into a SelectItem
 * and adds one child SelectItem per sub-problem. It numbers each item from the shared counter
 * SubProblemSettings.currentLevel, so the order of calls decides the positions. writeToParcel and
 * ParcelCreator.createFromParcel must walk the fields in exactly the same order, each list as an
 * Int count followed by its elements, or later fields are read from the wrong bytes.
 */
package com.selravia.business_manager.ui.table_xuanxiang.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selravia.business_manager.ui.table_rvr_dre.ChanceModel
import com.selravia.business_manager.ui.table_xuanxiang.SelectItem
import com.selravia.business_manager.ui.task_changgui.ExecuteImg
import com.selravia.business_manager.utils.MapRule
import com.google.gson.annotations.SerializedName

/**
 *
 * 问题数据结构，里面包含了翻译过来的选项、选择项和补充信息
 *
 * @property problemID 问题ID
 * @property explain 问题补充信息
 * @property explainImgArr 问题补充信息图片
 * @property isDone 问题是否被答了
 * @property isNA 问题是不是被标记为NA
 * @property hasSubProblem 是否存在BUG
 * @property notes bug的对应notes
 * @property problemDescription bug的问题描述
 * @property options 选项集合
 * @property descImgArr bug的图片url
 * @property chanceArray 规定问题机会点集合
 * @property otherChanceArray 自定义问题机会点集合
 * @property subProblem BUG集合
 * @property mustTakePhoto 是否必须拍摄照片
 */
@Keep
data class Problem(
    @SerializedName("problemID") var problemID: Long = 0L,
    @SerializedName("problemName") var problemName: String = "",
    @SerializedName("explain") var explain: String = "",
    @SerializedName("explainImgArr") var explainImgArr: MutableList<ExecuteImg> = mutableListOf(),
    @SerializedName("isDone") var isDone: Boolean = false,
    @SerializedName("isNA") var isNA: Boolean = false,
    @SerializedName("isSubProblem") var hasSubProblem: Boolean = false,
    @SerializedName("notes") var notes: String = "",
    @SerializedName("problemDescription") var problemDescription: String = "",
    @SerializedName("optionArray") var options: MutableList<OptionModel> = mutableListOf(),
    @SerializedName("descImgArr") var descImgArr: MutableList<ExecuteImg> = mutableListOf(),
    @SerializedName("chanceArray") var chanceArray: MutableList<ChanceModel> = mutableListOf(),
    @SerializedName("otherChanceArray") var otherChanceArray: MutableList<ChanceModel> = mutableListOf(),
    @SerializedName("subProblemArray") var subProblem: MutableList<SubProblem> = mutableListOf(),
    //是否必须拍照
    @SerializedName("mustTakePhoto") var mustTakePhoto: Boolean = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    /**
     * Builds the display item for this question: scalar fields are copied, each list is mapped
     * element by element into a new MutableList, and sub-problems become child items in subItems.
     */
    fun asSelectItem(): SelectItem {
        val selectItem = SelectItem()
        // Each call takes the current counter value and advances it, so positions keep rising
        // across calls: with currentLevel at 5 and two sub-problems, the question gets 5, its
        // children get 6 and 7, and the counter ends at 8.
        selectItem.position = SubProblemSettings.currentLevel
        SubProblemSettings.currentLevel++
        selectItem.itemId = problemID
        selectItem.selectType = SelectItem.SELECT_TYPE.single_select.code
        selectItem.hasSubItem = hasSubProblem
        //目前始终显示map
        selectItem.showType = SelectItem.SHOW_TYPE.map.code
        selectItem.showItem = this.options.map { it.asItemChanceModel() }.toMutableList()
        selectItem.subItemId = 0L
        selectItem.title = problemName
        selectItem.subTitle = explain
        selectItem.renderer = MapRule
        selectItem.chances = this.chanceArray.map { it.asItemChanceModel() }.toMutableList()
        selectItem.othersChances = this.otherChanceArray.map { it.asItemChanceModel() }.toMutableList()
        selectItem.imageItems = this.descImgArr.map { it.asImageItem() }.toMutableList()
        selectItem.explainImageItem = this.explainImgArr.map { it.asUploadedImageItem() }.toMutableList()
        selectItem.isImportant = false
        selectItem.isDone = isDone
        selectItem.hasOtherChances = false
        selectItem.notes = notes
        selectItem.mustTakePhoto = mustTakePhoto

        // Sub-problems become children only when hasSubProblem is true; if the flag is false, any
        // entries in subProblem are left out of the result.
        if (hasSubProblem) {
            subProblem.forEach {
                val subItem = SelectItem()
                with(subItem) {
                    position = SubProblemSettings.currentLevel
                    SubProblemSettings.currentLevel++
                    itemId = problemID
                    selectType = SelectItem.SELECT_TYPE.single_select.code
                    hasSubItem = false
                    //目前始终显示map
                    showType = SelectItem.SHOW_TYPE.map.code
                    showItem = it.options.map { it.asItemChanceModel() }.toMutableList()
                    subItemId = it.subProblemID
                    title = it.subProblemName
                    renderer = MapRule
                    subTitle = it.problemDescription
                    chances = it.subProblemChanceArray.map { it.asItemChanceModel() }.toMutableList()
                    othersChances = it.subOtherChanceArray.map { it.asItemChanceModel() }.toMutableList()
                    imageItems = it.descImgArr.map { it.asImageItem() }.toMutableList()
                    notes = it.notes
                    isDone = it.isDone
                    mustTakePhoto = it.mustTakePhoto
                }
                // Children are appended in the order of the subProblem list, which is the same
                // order in which their positions were taken.
                selectItem.subItems.add(subItem)
            }
        }
        return selectItem
    }

    /**
     * Reports only this question's own flag; the isDone values of the sub-problems are not
     * consulted.
     */
    fun doneStatus(): Boolean {
        return isDone
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested elements are always written with flags 0, whatever flags this call receives.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(problemID)
        parcel.writeString(problemName)
        parcel.writeString(explain)

        // Each list is written as its size followed by each element's own writeToParcel, and the
        // creator reverses this by reading the size and then that many elements.
        parcel.writeInt(explainImgArr.size)
        explainImgArr.forEach {
            it.writeToParcel(parcel, 0)
        }
        // Booleans are stored as Int 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isDone) 1 else 0)
        parcel.writeInt(if (isNA) 1 else 0)
        parcel.writeInt(if (hasSubProblem) 1 else 0)
        parcel.writeString(notes)
        parcel.writeString(problemDescription)

        parcel.writeInt(options.size)
        options.forEach {
            it.writeToParcel(parcel, 0)
        }


        parcel.writeInt(descImgArr.size)
        descImgArr.forEach {
            it.writeToParcel(parcel, 0)
        }

        parcel.writeInt(chanceArray.size)
        chanceArray.forEach {
            it.writeToParcel(parcel, 0)
        }

        parcel.writeInt(otherChanceArray.size)
        otherChanceArray.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(subProblem.size)
        subProblem.forEach {
            it.writeToParcel(parcel, 0)
        }

        // Written last, after the sub-problem list, so it must also be read last.
        parcel.writeInt(if (mustTakePhoto) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<Problem> {
        /**
         * Reads fields in the order writeToParcel wrote them; the `!!` on each string means a null
         * read from the parcel throws NullPointerException instead of yielding an empty default.
         */
        override fun createFromParcel(parcelIn: Parcel): Problem? {
            with(parcelIn) {
                val problemID = readLong()
                // This first string is the one written from problemName, and it is passed into the
                // problemName slot of the constructor.
                val problemDesc = readString()!!
                val explain = readString()!!

                // The count serves as both the ArrayList capacity and the loop counter; with a
                // count of 0 the list stays empty and nothing is read for it.
                var size = readInt()
                val explainImgArr = ArrayList<ExecuteImg>(size)
                while (size != 0) {
                    explainImgArr.add(ExecuteImg.CREATOR.createFromParcel(this)!!)
                    size--
                }
                val isDone = readInt() != 0
                val isNA = readInt() != 0
                val hasSubProblem = readInt() != 0
                val notes = readString()!!
                val problemDescription = readString()!!

                size = readInt()
                val options = ArrayList<OptionModel>(size)
                while (size != 0) {
                    options.add(OptionModel.CREATOR.createFromParcel(this)!!)
                    size--
                }

                size = readInt()
                val descImgArr = ArrayList<ExecuteImg>(size)
                while (size != 0) {
                    descImgArr.add(ExecuteImg.CREATOR.createFromParcel(this)!!)
                    size--
                }

                size = readInt()
                val chanceArray = ArrayList<ChanceModel>(size)
                while (size != 0) {
                    chanceArray.add(ChanceModel.CREATOR.createFromParcel(this)!!)
                    size--
                }

                size = readInt()
                val otherChanceArray = ArrayList<ChanceModel>(size)
                while (size != 0) {
                    otherChanceArray.add(ChanceModel.CREATOR.createFromParcel(this)!!)
                    size--
                }

                size = readInt()
                val subProblem = ArrayList<SubProblem>(size)
                while (size != 0) {
                    subProblem.add(SubProblem.CREATOR.createFromParcel(this)!!)
                    size--
                }
                val mustTakePhoto = readInt() != 0

                // Arguments go in constructor order, which matches the read order field for field.
                return Problem(
                    problemID,
                    problemDesc,
                    explain,
                    explainImgArr,
                    isDone,
                    isNA,
                    hasSubProblem,
                    notes,
                    problemDescription,
                    options,
                    descImgArr,
                    chanceArray,
                    otherChanceArray,
                    subProblem,
                    mustTakePhoto
                )
            }
        }

        /**
         * Returns an array of the requested length with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<Problem?> {
            return arrayOfNulls(size)
        }
    }
}
